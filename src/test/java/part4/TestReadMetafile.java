/*
 * JUnit tests for ReadMetafile: the program run on the sample inputstream.wmf, its refusals of
 * bad files (run in a child java whose working directory is a temporary folder), and the
 * little-endian reads of MyFileUtil.
 */
package part4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TestReadMetafile {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void testSample() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			ReadMetafile.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		Assert.assertEquals("-1698247209\nPlaceable!\nIt's a metafile!\nVersion: 768\n"
				+ "File size: 32\nObject count: 0\nFunction number: 20b\nFunction number: 20c\n"
				+ "Function number: 214\nFunction number: 213\n",
				out.toString().replace(System.lineSeparator(), "\n"));
	}

	@Test
	public void testRefusals() throws Exception {
		// no placeable key
		Assert.assertTrue(run(0, 0).endsWith("Not a placeable metafile\n"));
		// the metafile header's type is 2, not 1
		Assert.assertTrue(run(22, 2).endsWith("Placeable!\nNot a metafile!\n"));
		// the first record claims 100 words, more than the file holds
		String out = run(40, 100);
		Assert.assertTrue(out.contains("Function number: 20b\n"));
		Assert.assertTrue(out.contains("IOException: Invalid record size: 100"));
	}

	/**
	 * Runs the program in a child java on a copy of the sample whose byte at offset is set to
	 * value, and returns what it printed.
	 */
	private String run(int offset, int value) throws Exception {
		byte[] data = Files.readAllBytes(new File("inputstream.wmf").toPath());
		data[offset] = (byte) value;
		File dir = folder.newFolder();
		Files.write(new File(dir, "inputstream.wmf").toPath(), data);
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "part4.ReadMetafile")
				.directory(dir).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes());
		p.waitFor();
		return out.replace(System.lineSeparator(), "\n");
	}

	@Test
	public void testReadIntel() throws IOException {
		ByteArrayInputStream in = new ByteArrayInputStream(
				new byte[] { 0x34, 0x12, (byte) 0xFF, (byte) 0xFF, 0x78, 0x56, 0x34, 0x12, 0x01 });
		Assert.assertEquals(0x1234, ReadMetafile.MyFileUtil.readIntel16(in));
		Assert.assertEquals(-1, ReadMetafile.MyFileUtil.readIntel16(in));
		Assert.assertEquals(0x12345678, ReadMetafile.MyFileUtil.readIntel32(in));
		try {
			ReadMetafile.MyFileUtil.readIntel16(in);
			Assert.fail("EOFException expected");
		} catch (EOFException e) {
		}
	}
}

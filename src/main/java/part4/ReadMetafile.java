/*
 * Checks whether inputstream.wmf begins with a placeable key and a metafile header, prints the
 * header values, then walks the records until one has function number zero. MyFileUtil supplies
 * little-endian reads on the one stream, so each read depends on how many bytes the earlier reads
 * consumed.
 */
package part4;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ReadMetafile {
	
	public static class MyFileUtil {

		public static short readIntel16(InputStream stream) throws IOException {
			int b1 = stream.read();
			int b2 = stream.read();
			// read returns -1 at the end of the stream, so OR-ing the two results is negative
			// exactly when either byte is missing.
			if ((b1 | b2) < 0) {
				throw new EOFException();
			}
			
			int ret = b1;
			// The first byte is the low byte, so 0x34 then 0x12 gives 0x1234, and the short cast
			// turns 0xFFFF into -1.
			ret |= (b2<<8);
			
			return (short)ret;
		}
		
		public static int readIntel32(InputStream stream) throws IOException {
			int b1 = stream.read();
			int b2 = stream.read();
			int b3 = stream.read();
			int b4 = stream.read();
			if ((b1 | b2 | b3 | b4) < 0) {
				throw new EOFException();
			}
			
			int ret = b1;
			ret |= (b2<<8);
			ret |= (b3<<16);
			ret |= (b4<<24);
			
			return ret;
		}
	}

	public static void main(String[] args) throws Exception {
		FileInputStream fis = new FileInputStream("inputstream.wmf");
		int key = MyFileUtil.readIntel32(fis);
		System.out.println(key);
		if (key == 0x9AC6CDD7) {
			System.out.println("Placeable!");
		} else {
			System.out.println("Not a placeable metafile");
			fis.close();
			return;
		}
		
		// Skips the nine 16-bit words (18 bytes) that sit between the key and the type and
		// header-length words.
		for (int i = 0; i < 9; i++) {
			MyFileUtil.readIntel16(fis);
		}
		
		int type = MyFileUtil.readIntel16(fis);
		int headerLen = MyFileUtil.readIntel16(fis);
		if (type == 1 && headerLen == 9) {
			System.out.println("It's a metafile!");
		}
		else {
			System.out.println("Not a metafile!");
			fis.close();
			return;
		}
		
		int version = MyFileUtil.readIntel16(fis);
		System.out.println("Version: " + version);
		
		int fileSize = MyFileUtil.readIntel32(fis);
		System.out.println("File size: " + fileSize);
		
		int numObjects = MyFileUtil.readIntel16(fis);
		System.out.println("Object count: " + numObjects);
		
		MyFileUtil.readIntel32(fis);
		MyFileUtil.readIntel16(fis);
		
		boolean done = false;
		while (!done) {
			//Read in each record
			int recordSize = MyFileUtil.readIntel32(fis);
			
			int functionNum = MyFileUtil.readIntel16(fis);
			
			if (functionNum == 0) {
				done = true;
				continue;
			}
			System.out.println("Function number: " + Integer.toHexString(functionNum));
			
			// recordSize counts 16-bit words, including the three already read (the 4-byte size
			// and the 2-byte function), so a size of 5 leaves 4 data bytes. The long keeps the
			// product from overflowing.
			long dataLen = ((long) recordSize - 3) * 2;
			if (recordSize < 3 || dataLen > fis.available()) {
				throw new IOException("Invalid record size: " + recordSize);
			}
			byte[] recordData = new byte[(int) dataLen];
			for (int j = 0; j < recordData.length; j++) {
				int b = fis.read();
				if (b < 0) {
					throw new EOFException();
				}
				recordData[j] = (byte)b;
			}
		}
		
		
		fis.close();
		
	}
	
}

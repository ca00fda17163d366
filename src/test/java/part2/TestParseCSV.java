/*
 * JUnit tests for ParseCSV cover four cases: reading a two-line file from the working directory,
 * parsing two literal lines, the exception raised for a file that cannot be opened, and the
 * column rules (a trailing empty column is kept, a short line throws).
 */
package part2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class TestParseCSV {
	
	@Test
	public void testParseCSVFile() throws IOException {
		ParseCSV pcsv = new ParseCSV();
		// This test needs addresses.txt in the working directory with exactly two lines, the first
		// being the Sam Smith record.
		List<Address> addresses = pcsv.parseCSVFile("addresses.txt");
		Assert.assertEquals(2, addresses.size());
		
		Address address = addresses.get(0);
		Assert.assertEquals("Sam", address.getFirstName());
		Assert.assertEquals("Smith", address.getLastName());
		Assert.assertEquals("123 Elm Street", address.getAddress());
		Assert.assertEquals("", address.getAddress2());
		Assert.assertEquals("Seattle", address.getCity());
		Assert.assertEquals("WA", address.getState());
		Assert.assertEquals("90481", address.getZip());
		Assert.assertEquals("555-555-1212", address.getPhone());

	}
	
	@Test
	public void testParseCSVLine() {
		ParseCSV pcsv = new ParseCSV();
		// The doubled comma leaves the fourth column empty, so getAddress2 must return the empty
		// string and the later columns must stay in place.
		String line = "Sam,Smith,123 Elm Street,,Seattle,WA,90481,555-555-1212";
		Address address = pcsv.parseCSVLine(line);
		Assert.assertEquals("Sam", address.getFirstName());
		Assert.assertEquals("Smith", address.getLastName());
		Assert.assertEquals("123 Elm Street", address.getAddress());
		Assert.assertEquals("", address.getAddress2());
		Assert.assertEquals("Seattle", address.getCity());
		Assert.assertEquals("WA", address.getState());
		Assert.assertEquals("90481", address.getZip());
		Assert.assertEquals("555-555-1212", address.getPhone());

		// Every column is filled in this line, which checks the positional mapping when no field
		// is empty.
		line = "Sue,Jones,456 Ash Road,Apt. 12,Sunnyvale,CA,94086,444-444-1212";
		address = pcsv.parseCSVLine(line);
		Assert.assertEquals("Sue", address.getFirstName());
		Assert.assertEquals("Jones", address.getLastName());
		Assert.assertEquals("456 Ash Road", address.getAddress());
		Assert.assertEquals("Apt. 12", address.getAddress2());
		Assert.assertEquals("Sunnyvale", address.getCity());
		Assert.assertEquals("CA", address.getState());
		Assert.assertEquals("94086", address.getZip());
		Assert.assertEquals("444-444-1212", address.getPhone());

	}
	
	/**
	 * FileReader's constructor throws FileNotFoundException when the file can't be opened, so this
	 * test passes only while bad.csv is absent.
	 */
	@Test(expected=FileNotFoundException.class)
	public void testBadFileName() throws IOException {
		ParseCSV pcsv = new ParseCSV();
		pcsv.parseCSVFile("bad.csv");
	}

	@Test
	public void testParseCSVLineColumns() {
		ParseCSV pcsv = new ParseCSV();
		// A trailing empty column is kept, so an empty phone is "" rather than a missing field.
		Assert.assertEquals("", pcsv.parseCSVLine("Sam,Smith,123 Elm Street,,Seattle,WA,90481,").getPhone());
		try {
			pcsv.parseCSVLine("Sam,Smith,123 Elm Street,,Seattle,WA,90481");
			Assert.fail("ArrayIndexOutOfBoundsException expected");
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}
}

/*
 * Reads a file of comma-separated address lines into Address objects. parseCSVFile reads the file
 * line by line and hands each line to parseCSVLine, which maps eight columns by position onto the
 * Address setters.
 */
package part2;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ParseCSV {

	/**
	 * This method takes a file name as a parameter and opens it as 
	 * an ordinary file. Iterate through each line of the file and 
	 * create an address from the line. Return a list of the addresses
	 * created.
	 * 
	 * @param fileName
	 * @return
	 * @throws FileNotFoundException 
	 * @throws IOException 
	 */
	public List<Address> parseCSVFile(String fileName) 
			throws FileNotFoundException, IOException {
		List<Address> theList = new ArrayList<Address>();
		BufferedReader br = new BufferedReader(new FileReader(fileName));
		try {
			String line = br.readLine();
			// An empty file yields an empty list, and each line becomes exactly one Address, kept in
			// file order.
			while (line != null) {
				theList.add(parseCSVLine(line));
				line = br.readLine();
			}
		} finally {
			br.close();
		}
		return theList;
	}
	
	/**
	 * This method takes a string as a parameter and returns an
	 * address. It splits the string on commas, sets the address
	 * fields accordingly and returns the address.
	 * 
	 * @param line
	 * @return
	 */
	public Address parseCSVLine(String line) {
		Address theAddress = new Address();
		// keep trailing empty fields so every line yields all eight columns
		String[] fields = line.split(",", -1);
		// A line with fewer than eight fields, a blank line included, throws
		// ArrayIndexOutOfBoundsException, while fields after the eighth are ignored.
		theAddress.setFirstName(fields[0]);
		theAddress.setLastName(fields[1]);
		theAddress.setAddress(fields[2]);
		theAddress.setAddress2(fields[3]);
		theAddress.setCity(fields[4]);
		theAddress.setState(fields[5]);
		theAddress.setZip(fields[6]);
		theAddress.setPhone(fields[7]);
		return theAddress;
	}
}

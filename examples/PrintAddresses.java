/*
 * Example: reads a comma-separated address file with ParseCSV and prints each address on one
 * line. Run after the build as: java -cp target/classes examples/PrintAddresses.java addresses.txt
 */
import java.util.List;

import part2.Address;
import part2.ParseCSV;

public class PrintAddresses {

	public static void main(String[] args) throws Exception {
		List<Address> addresses = new ParseCSV().parseCSVFile(args[0]);
		for (Address a : addresses) {
			String street = a.getAddress();
			if (!a.getAddress2().isEmpty()) {
				street += ", " + a.getAddress2();
			}
			System.out.println(a.getFirstName() + " " + a.getLastName() + ", " + street + ", "
					+ a.getCity() + ", " + a.getState() + " " + a.getZip() + ", " + a.getPhone());
		}
	}
}

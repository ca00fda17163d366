/*
 * One address record as ParseCSV reads it from a comma-separated line: the eight columns of a
 * line, each held as a String.
 */
package part2;

/**
 * Plain holder with no checks: each field starts null and each setter stores its argument as
 * given, so a getter returns exactly the text last set.
 */
public class Address {

	private String firstName;
	private String lastName;
	private String address;
	/**
	 * Optional second street line; PrintAddresses adds it after a comma only when it is non-empty,
	 * so an empty string means there is none.
	 */
	private String address2;
	private String city;
	private String state;
	/**
	 * Held as text, so a zip such as 02134 keeps its leading zero.
	 */
	private String zip;
	private String phone;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}

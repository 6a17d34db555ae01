package cydanor.pack;

/**
 * One festival day of lista_data.php.
 */
public class ListaDate {

	/**
	 * The whole text of one data element, not a child field.
	 */
	private String data;

	public String getData() {
		return data;
	}
	public void setData(String string) {
		this.data = string;
	}

}

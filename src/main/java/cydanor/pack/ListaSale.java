/*
 * Holds one venue's name and coordinates as text, as ParserSale reads them from the nome, lat and
 * long children of each sala element.
 */
package cydanor.pack;

/**
 * One venue of lista_sale.php with its coordinates.
 */
public class ListaSale {

	private String nome;
	private String lat;
	private String longitudine;

	public String getNome() {
		return nome;
	}
	public void setNome(String string) {
		this.nome = string;
	}

	public String getLat() {
		return lat;
	}
	public void setLat(String string) {
		this.lat = string;
	}

	public String getLong() {
		return longitudine;
	}
	public void setLong(String string) {
		this.longitudine = string;
	}

}

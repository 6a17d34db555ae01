/*
 * Holds the four text fields of one film card, as MyParser2 reads them from the nome, categoria,
 * recensione and video children of each film element; they are read back through plain getters.
 */
package cydanor.pack;

/**
 * The card of one film from film.php; recensione is HTML.
 */
public class FirstList2 {

	private String nome;
	private String categoria;
	private String recensione;
	private String video;

	public String getNome() {
		return nome;
	}
	public void setNome(String string) {
		this.nome = string;
	}

	public String getCategoria() {
		return categoria;
	}
	public void setCategoria(String string) {
		this.categoria = string;
	}

	public String getRecensione() {
		return recensione;
	}
	public void setRecensione(String string) {
		this.recensione = string;
	}

	public String getVideo() {
		return video;
	}
	public void setVideo(String string) {
		this.video = string;
	}

}

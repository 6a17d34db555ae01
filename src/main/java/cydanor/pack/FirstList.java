package cydanor.pack;

/**
 * One film of lista_film.php or cerca.php, with the address of its poster.
 */
public class FirstList {

	private String id;
	private String nome;
	/**
	 * Address of the poster; the film list downloads it and shows it beside the name.
	 */
	private String immagine;

	public String getId() {
		return id;
	}
	public void setId(String string) {
		this.id = string;
	}

	public String getNome() {
		return nome;
	}
	public void setNome(String string) {
		this.nome = string;
	}

	public String getImmagine() {
		return immagine;
	}
	public void setImmagine(String string) {
		this.immagine = string;
	}

}

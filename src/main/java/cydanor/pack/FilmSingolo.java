package cydanor.pack;

/**
 * One screening of a cinema in lista_programma.php; the id is the film's, a decimal integer.
 */
public class FilmSingolo {

	private String nome;
	/**
	 * May hold an empty string: a screening whose ora element is empty is still kept, as
	 * ProgrammaTest checks.
	 */
	private String orario;
	private String id;
	private String categoria;

	public String getNome() {
		return nome;
	}
	public void setNome(String string) {
		this.nome = string;
	}

	public String getOrario() {
		return orario;
	}
	public void setOrario(String string) {
		this.orario = string;
	}

	public String getID() {
		return id;
	}
	public void setId(String string) {
		this.id = string;
	}

	public String getCategoria() {
		return categoria;
	}
	public void setCategoria(String string) {
		this.categoria = string;
	}

}

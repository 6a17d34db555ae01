/*
 * Holds one category's id, nome and sotto_categoria as text, as ParserCategoria reads them from
 * each categoria element; sotto_categoria is read back through getSottoCat.
 */
package cydanor.pack;

/**
 * One category of lista_categorie.php; sotto_categoria "0" means it holds films directly.
 */
public class ListaGenitori {

	private String id;
	private String nome;
	private String sotto_categoria;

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

	public String getSottoCat() {
		return sotto_categoria;
	}
	public void setSottoCat(String string) {
		this.sotto_categoria = string;
	}

}

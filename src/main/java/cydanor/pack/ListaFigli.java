/*
 * Holds one subcategory's id and nome as text, as ParserSottoCategoria reads them from each
 * sottocategoria element.
 */
package cydanor.pack;

/**
 * One subcategory of lista_sottocategorie.php.
 */
public class ListaFigli {

	private String id;
	private String nome;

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

}

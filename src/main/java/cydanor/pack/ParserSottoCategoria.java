package cydanor.pack;

import org.w3c.dom.Element;

/** Reads the sottocategoria elements of the answer into ListaFiglis. */
public class ParserSottoCategoria extends ParserLista<ListaFigli> {

	public ParserSottoCategoria() {
		super("sottocategoria");
	}

	@Override
	ListaFigli leggi(Element el) {
		ListaFigli ll = new ListaFigli();
		// Needs both id and nome children, or campo throws.
		ll.setId(campo(el, "id"));
		ll.setNome(campo(el, "nome"));
		return ll;
	}
}

package cydanor.pack;

import org.w3c.dom.Element;

/** Reads the categoria elements of the answer into ListaGenitoris. */
public class ParserCategoria extends ParserLista<ListaGenitori> {

	public ParserCategoria() {
		super("categoria");
	}

	@Override
	ListaGenitori leggi(Element el) {
		ListaGenitori ll = new ListaGenitori();
		// All three children must be present; sotto_categoria stays text and is not parsed.
		ll.setId(campo(el, "id"));
		ll.setNome(campo(el, "nome"));
		ll.setSottoCat(campo(el, "sotto_categoria"));
		return ll;
	}
}

package cydanor.pack;

import org.w3c.dom.Element;

/** Reads the film elements of the answer into FirstLists. */
public class MyParser extends ParserLista<FirstList> {

	public MyParser() {
		super("film");
	}

	@Override
	FirstList leggi(Element el) {
		FirstList ll = new FirstList();
		// Every film element needs id, nome and immagine children, or campo throws.
		ll.setId(campo(el, "id"));
		ll.setNome(campo(el, "nome"));
		ll.setImmagine(campo(el, "immagine"));
		return ll;
	}
}

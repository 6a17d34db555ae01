package cydanor.pack;

import org.w3c.dom.Element;

/** Reads the film elements of the answer into FirstList2s. */
public class MyParser2 extends ParserLista<FirstList2> {

	public MyParser2() {
		super("film");
	}

	@Override
	FirstList2 leggi(Element el) {
		FirstList2 ll = new FirstList2();
		// Every film element needs nome, categoria, recensione and video children, or campo
		// throws.
		ll.setNome(campo(el, "nome"));
		ll.setCategoria(campo(el, "categoria"));
		ll.setRecensione(campo(el, "recensione"));
		ll.setVideo(campo(el, "video"));
		return ll;
	}
}

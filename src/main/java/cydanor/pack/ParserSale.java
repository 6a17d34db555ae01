package cydanor.pack;

import org.w3c.dom.Element;

/** Reads the sala elements of the answer into ListaSales. */
public class ParserSale extends ParserLista<ListaSale> {

	public ParserSale() {
		super("sala");
	}

	@Override
	ListaSale leggi(Element el) {
		ListaSale ll = new ListaSale();
		// Needs nome, lat and long children; the coordinates stay text.
		ll.setNome(campo(el, "nome"));
		ll.setLat(campo(el, "lat"));
		ll.setLong(campo(el, "long"));
		return ll;
	}
}

package cydanor.pack;

import org.w3c.dom.Element;

/** Reads the data elements of the answer into ListaDates. */
public class ParserDate extends ParserLista<ListaDate> {

	public ParserDate() {
		super("data");
	}

	@Override
	ListaDate leggi(Element el) {
		ListaDate ll = new ListaDate();
		// The element's whole text, including the text of any nested children.
		ll.setData(el.getTextContent());
		return ll;
	}
}

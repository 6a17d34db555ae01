/*
 * Holds one cinema name together with the films parsed for it. Each call to setFilmSingolo
 * appends, so repeated films are kept.
 */
package cydanor.pack;

import java.util.ArrayList;

public class ListaEventi {
	
	private String cinema;
	
	private ArrayList<FilmSingolo> film_singolo = new ArrayList<FilmSingolo>();

	
	
	
	public String getCinema() {
		return cinema;
	}
	public void setCinema(String string) {
		this.cinema = string;
	}
	
	
	
	public void setFilmSingolo(FilmSingolo filmsingolo) {
		this.film_singolo.add(filmsingolo);
	}
	
	public ArrayList<FilmSingolo> getFilmSingolo() {
		return film_singolo;
	}
	


	

}

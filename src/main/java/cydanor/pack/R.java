package cydanor.pack;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int Arancio=0x7f040004;
        public static final int Bianco=0x7f040005;
        public static final int BiancoRosa=0x7f040008;
        public static final int Celeste=0x7f04000b;
        public static final int Giallo=0x7f04000a;
        public static final int GrigioNuovo=0x7f040009;
        public static final int Nero=0x7f040003;
        public static final int Rosa=0x7f040007;
        public static final int Rosso=0x7f040006;
        public static final int grigio=0x7f040000;
        public static final int grigio_chiaro=0x7f040002;
        public static final int grigio_intermedio=0x7f040001;
        public static final int main_header_selector=0x7f04000c;
        public static final int sfondo_film=0x7f04000d;
        public static final int sfondo_riga=0x7f04000e;
    }
    public static final class drawable {
        public static final int anteprime=0x7f020000;
        public static final int anteprime0=0x7f020001;
        public static final int facebook=0x7f020002;
        public static final int foto_non_presente=0x7f020003;
        public static final int freccia=0x7f020004;
        public static final int home2=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int icona_cerca_2=0x7f020007;
        public static final int icona_cerca_big=0x7f020008;
        public static final int indietro=0x7f020009;
        public static final int instagrama=0x7f02000a;
        public static final int italiaffest_t=0x7f02000b;
        public static final int lezionecinema_t=0x7f02000c;
        public static final int logo=0x7f02000d;
        public static final int mappa_0=0x7f02000e;
        public static final int operi12_t=0x7f02000f;
        public static final int panorama0=0x7f020010;
        public static final int panorama_t=0x7f020011;
        public static final int programma2=0x7f020012;
        public static final int programma_t=0x7f020013;
        public static final int rotella=0x7f020014;
        public static final int sale2=0x7f020015;
        public static final int sale_t=0x7f020016;
        public static final int sezioni2=0x7f020017;
        public static final int share_button_0=0x7f020018;
        public static final int social2=0x7f020019;
        public static final int spalsh_3=0x7f02001a;
        public static final int splash=0x7f02001b;
        public static final int trailer_button_0=0x7f02001c;
        public static final int twitter=0x7f02001d;
        public static final int volente_t=0x7f02001e;
        public static final int youtube=0x7f02001f;
    }
    public static final class id {
        public static final int ButtonGo=0x7f070026;
        public static final int ImageView01=0x7f070015;
        public static final int anteprime=0x7f07000c;
        public static final int categoria=0x7f070020;
        public static final int cerca=0x7f070001;
        public static final int contatti=0x7f070016;
        public static final int date=0x7f070012;
        public static final int elenco_film=0x7f07001c;
        public static final int elencofilm=0x7f070014;
        public static final int home1=0x7f070004;
        public static final int horizontalScrollView1=0x7f070011;
        public static final int horizontalScrollView2=0x7f070013;
        public static final int id_categoria=0x7f070017;
        public static final int id_ristorante=0x7f07001a;
        public static final int imageView1=0x7f070009;
        public static final int immagine_ristorante=0x7f070019;
        public static final int italiafilm=0x7f07000e;
        public static final int latitudine=0x7f07001d;
        public static final int lezioni=0x7f070010;
        public static final int lista=0x7f070003;
        public static final int longitudine=0x7f07001e;
        public static final int nome_sala=0x7f07001b;
        public static final int nome_social=0x7f07001f;
        public static final int opere=0x7f07000f;
        public static final int panorama=0x7f07000d;
        public static final int programma=0x7f070005;
        public static final int recensioni=0x7f070022;
        public static final int ricerca=0x7f070002;
        public static final int sale=0x7f070007;
        public static final int scrollView1=0x7f07000a;
        public static final int sezioni=0x7f070006;
        public static final int share=0x7f070024;
        public static final int social=0x7f070008;
        public static final int sotto_categoria=0x7f070018;
        public static final int titolo_film=0x7f070021;
        public static final int titolo_view=0x7f070000;
        public static final int video=0x7f070023;
        public static final int videoView1=0x7f070027;
        public static final int volonte=0x7f07000b;
        public static final int webView1=0x7f070025;
    }
    public static final class layout {
        public static final int cerca=0x7f030000;
        public static final int lista_categorie=0x7f030001;
        public static final int lista_sale=0x7f030002;
        public static final int lista_social=0x7f030003;
        public static final int listplaceholder=0x7f030004;
        public static final int main=0x7f030005;
        public static final int programma=0x7f030006;
        public static final int riga_categorie=0x7f030007;
        public static final int riga_film=0x7f030008;
        public static final int riga_programma=0x7f030009;
        public static final int riga_sale=0x7f03000a;
        public static final int riga_social=0x7f03000b;
        public static final int scheda_film=0x7f03000c;
        public static final int splash=0x7f03000d;
        public static final int vedi_social=0x7f03000e;
        public static final int video=0x7f03000f;
        public static final int video2=0x7f030010;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int ins_citta=0x7f050002;
        public static final int vai=0x7f050001;
    }
    public static final class style {
        public static final int width=0x7f060000;
    }
}

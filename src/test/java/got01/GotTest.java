/*
 * Each test gets a fresh Got window, since JUnit creates a new GotTest instance per test method
 * and g is built in its field. The tests drive the window the way a user would, by choice events
 * and tree selections. They then check the tree, the table rows and the pixels that the map panel
 * paints into an off-screen image. One test parses a small XML database built in memory.
 */
package got01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;

public class GotTest {
	Got g=new Got();

	DefaultMutableTreeNode root(){
		return (DefaultMutableTreeNode)g.model.getRoot();
	}

	/** Selects the tree path that walks from the root through the children at these indices. */
	DefaultMutableTreeNode wybierz(int... indeksy){
		DefaultMutableTreeNode n=root();
		TreePath p=new TreePath(n);
		for (int i : indeksy){
			n=(DefaultMutableTreeNode)n.getChildAt(i);
			p=p.pathByAddingChild(n);
		}
		g.tree.setSelectionPath(p);
		return n;
	}

	/**
	 * Paints the map panel straight into an 800x600 RGB image, so pixel colours can be checked
	 * without showing the window.
	 */
	BufferedImage rysuj(){
		BufferedImage img=new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		g.mapa.paintComponent(img.getGraphics());
		return img;
	}

	@Test
	public void startWczytujeBazeInfoIMape(){
		// The bundled baza.xml must give eight start nodes, in file order.
		assertEquals(8, g.choice.getItemCount());
		assertEquals("Kuźnice", g.choice.getItem(0));
		assertEquals("Czarny Staw Gąsienicowy", g.choice.getItem(7));
		assertEquals("Tatry - okolice Zakopanego, wersja 1.0, autor: got01, rewizja: 1", g.getTitle());
		assertEquals(new Dimension(800, 600), g.mapa.getPreferredSize());
	}

	@Test
	public void wezelBezTrasJestWczytany() throws Exception{
		String wezly="";
		// i%2 gives route counts 0, 1, 0, so only W1 carries a route (to W0). W0 and W2 have none.
		for (int i=0;i<3;i++)
			wezly+="<wezel><nazwa>W"+i+"</nazwa><numer>"+i+"</numer><iloscTras>"+i%2+"</iloscTras>"
				+(i%2==1 ? "<trasa dokadNazwa=\"W0\" dokadNumer=\"0\" kolorSzlaku=\"droga\" czas=\"1\" czasB=\"1\" got=\"1\" gotB=\"1\"/>" : "")+"</wezel>";
		Baza b=new Baza();
		Choice c=new Choice();
		SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(("<baza>"+wezly+"</baza>").getBytes("UTF-8")), new MyContentHandler(b, c));
		assertEquals(3, c.getItemCount());
		assertEquals("W2", b.wezly.get(2).nazwa);
		// A node with no routes still gets its own root, which has no children.
		assertEquals(0, b.DajWezelRoot("W2").getChildCount());
	}

	@Test
	public void wyborWezlaPokazujeJegoTrasy(){
		g.choice.select("Murowaniec");
		// Choice.select does not notify item listeners, so the event is dispatched by hand to
		// reach itemStateChanged.
		g.choice.dispatchEvent(new ItemEvent(g.choice, ItemEvent.ITEM_STATE_CHANGED, "Murowaniec", ItemEvent.SELECTED));
		assertEquals("Murowaniec", root().toString());
		assertEquals(3, root().getChildCount());
		assertEquals("Czarny Staw Gąsienicowy", root().getChildAt(2).toString());
		// PokazWezel selects row 0, a one-node path, so valueChanged adds a map point but no table
		// row.
		assertEquals(0, g.table.getRowCount());
	}

	@Test
	public void trasaRosnieRazPrzyWyborze(){
		DefaultMutableTreeNode kasprowy=wybierz(1);
		assertEquals(3, kasprowy.getChildCount());
		assertEquals("Kondracka Przełęcz", kasprowy.getChildAt(0).toString());
		assertTrue(g.tree.isExpanded(g.tree.getSelectionPath()));
		// With no indices, wybierz selects the root alone, moving the selection off the Kasprowy
		// node.
		wybierz();
		wybierz(1);
		// Selecting the node again adds nothing, because valueChanged only expands a node that has
		// no children.
		assertEquals(3, kasprowy.getChildCount());
	}

	@Test
	public void trasaWTabeliINaMapie(){
		// Kasprowy must be selected first, so that it is expanded before wybierz(1, 2) walks to
		// its third child.
		wybierz(1);
		wybierz(1, 2);
		// Root, Kasprowy, Murowaniec is two legs, so two rows.
		assertEquals(2, g.table.getRowCount());
		String[] wiersz={"Kasprowy Wierch", "Murowaniec", "70", "2", "90", "5"};
		// Columns 1 to 6 hold from, to, time, GOT, return time and return GOT. Column 0 holds the
		// trail.
		for (int k=1;k<7;k++)
			assertEquals(wiersz[k-1], g.table.getValueAt(1, k));
		assertEquals("Kuźnice", g.table.getValueAt(0, 1));
		assertEquals("180", g.table.getValueAt(0, 3));
		BufferedImage img=rysuj();
		assertEquals(Color.GREEN.getRGB(), img.getRGB(425, 330)); // Kuźnice - Kasprowy Wierch
		assertEquals(Color.YELLOW.getRGB(), img.getRGB(505, 230)); // Kasprowy Wierch - Murowaniec
		assertEquals(Color.RED.getRGB(), img.getRGB(590, 300)); // Murowaniec
	}

	@Test
	public void mapaZachowujePlikIPomijaPunktyZerowe(){
		g.mapa.SetMapa(null);
		assertEquals(new Dimension(800, 600), g.mapa.getPreferredSize());
		Vector<TrasaPoint> punkty=new Vector<TrasaPoint>();
		punkty.add(g.baza.FindWezelXY("Kuźnice", "zielony"));
		punkty.add(g.baza.FindWezelXY("Nieznany", "zielony"));
		punkty.add(g.baza.FindWezelXY("Kasprowy Wierch", ""));
		// An unknown node name gives a point whose x is 0.
		assertEquals(0, punkty.get(1).x);
		g.mapa.SetPoints(punkty);
		assertEquals(new Color(235, 240, 220).getRGB(), rysuj().getRGB(210, 80)); // 0,0 - Kasprowy Wierch
	}

	@Test
	public void nieznanyWezelIKolor(){
		assertNull(g.baza.DajWezelRoot("Nieznany"));
		TableRowData r=new TableRowData();
		r.setSzlak("fioletowy");
		TableRowData z=new TableRowData();
		z.setSzlak("ZOLTY");
		Vector<TableRowData> wiersze=new Vector<TableRowData>();
		wiersze.add(r);
		wiersze.add(z);
		MyTableModel m=new MyTableModel(wiersze);
		assertEquals("fioletowy", m.getValueAt(0, 0));
		// The test expects plain text in column 0 for "fioletowy" and an icon for "ZOLTY".
		assertTrue(m.getValueAt(1, 0) instanceof ImageIcon);
	}
}

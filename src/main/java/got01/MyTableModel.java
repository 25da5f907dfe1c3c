/*
 * Exposes a list of TableRowData as a read-only seven-column JTable model. The first column is a
 * trail-colour icon; the rest are start, destination, time, GOT points and their B variants as
 * text. The list constructor loads the icons from class resources, while the no-argument
 * constructor loads nothing and sets no list.
 */
package got01;

import java.net.URL;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;

public class MyTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 1L;
	private String[] columnNames = { "", "Skąd", "Dokąd", "Czas", "GOT",
			"CzasB", "GOTB" };
	private Vector<TableRowData> trd;
	
	//Icon Paths
	URL imgURL = null;
	ImageIcon czarny;
	ImageIcon czerwony;
	ImageIcon niebieski;
	ImageIcon zielony;
	ImageIcon zolty;
	ImageIcon droga;

	public MyTableModel() {
	}

	public MyTableModel(Vector<TableRowData> trd) {
		this.trd = trd;
		imgURL = MyTableModel.class.getResource("czarny.png");
		czarny = new ImageIcon(imgURL);
		imgURL = MyTableModel.class.getResource("czerwony.png");
	    czerwony = new ImageIcon(imgURL);
	    imgURL = MyTableModel.class.getResource("niebieski.png");
	    niebieski = new ImageIcon(imgURL);
	    imgURL = MyTableModel.class.getResource("zielony.png");
	    zielony = new ImageIcon(imgURL);
	    imgURL = MyTableModel.class.getResource("zolty.png");
	    zolty = new ImageIcon(imgURL);
	    imgURL = MyTableModel.class.getResource("droga.png");
	    droga = new ImageIcon(imgURL);	    
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	/**
	 * The size is read on every call, so it follows changes to the shared list.
	 */
	public int getRowCount() {
		return trd.size();
	}

	public String getColumnName(int col) {
		return columnNames[col];
	}

	public Object getValueAt(int row, int col) {
		TableRowData t = trd.elementAt(row);
		// Column 0 returns an icon when the colour is known, matched case-insensitively. Any other
		// colour falls through to the switch, which returns the colour text itself.
		if (col==0){
			if (t.getSzlak().equalsIgnoreCase("czarny"))
				return czarny;
			else if (t.getSzlak().equalsIgnoreCase("czerwony"))
				return czerwony;
			else if (t.getSzlak().equalsIgnoreCase("niebieski"))
				return niebieski;
			else if (t.getSzlak().equalsIgnoreCase("zielony"))
				return zielony;
			else if (t.getSzlak().equalsIgnoreCase("zolty"))
				return zolty;
			else if (t.getSzlak().equalsIgnoreCase("droga"))
				return droga;	
		}
		String s = new String("---");
		switch (col) {
		case 0:
			s = t.getSzlak();
			break;
		case 1:
			s = t.getSkad();
			break;
		case 2:
			s = t.getDokad();
			break;
		case 3:
			s = t.getCzas();
			break;
		case 4:
			s = t.getGOT();
			break;
		case 5:
			s = t.getCzasB();
			break;
		case 6:
			s = t.getGOTB();
			break;
		}
		return s;
	}

	/**
	 * Declaring ImageIcon for column 0 makes JTable draw that column with its icon renderer
	 * instead of as text.
	 */
	public Class getColumnClass(int c) {
		if (c==0)
			return ImageIcon.class;
		return String.class;
	}

	public boolean isCellEditable(int row, int col) {
		return false;
	}
}

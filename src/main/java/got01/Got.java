package got01;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;
import javax.xml.parsers.SAXParserFactory;

/**
 * The main window: loads the database and its map, shows the routes of the chosen start node in the
 * tree, and the path to the selected tree node in the table and on the map.
 */
public class Got extends JFrame implements ItemListener, TreeSelectionListener {
	private static final long serialVersionUID = 1L;
	Baza baza=new Baza();
	Choice choice=new Choice();
	DefaultTreeModel model=new DefaultTreeModel(null);
	JTree tree=new JTree(model);
	JTable table=new JTable(new MyTableModel(new Vector<TableRowData>()));
	JPanelMapa mapa=new JPanelMapa(this);

	public Got(){
		try {
			// A parse error is only printed, so the window still opens with whatever the handler
			// loaded into baza and choice before the failure.
			SAXParserFactory.newInstance().newSAXParser().parse(Got.class.getResourceAsStream("baza.xml"), new MyContentHandler(baza, choice));
		} catch (Exception e) {
			System.err.println("Błąd przy wczytywaniu bazy: "+e);
		}
		setTitle(baza.GetNazwa()+", wersja "+baza.GetWersja()+", autor: "+baza.GetAutor()+", rewizja: "+baza.GetRewizja());
		// The map path from the database is resolved next to this class in the got01 package. It
		// must be set before Resize.
		mapa.SetMapa(Got.class.getResource(baza.GetMapa()));
		mapa.Resize();

		tree.setCellRenderer(new MyRenderer());
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.addTreeSelectionListener(this);
		choice.addItemListener(this);
		table.setPreferredScrollableViewportSize(new Dimension(800, 150));

		JPanel lewy=new JPanel(new BorderLayout());
		lewy.add(choice, BorderLayout.NORTH);
		lewy.add(new JScrollPane(tree), BorderLayout.CENTER);
		lewy.setPreferredSize(new Dimension(220, 600));
		add(lewy, BorderLayout.WEST);
		add(new JScrollPane(mapa), BorderLayout.CENTER);
		add(new JScrollPane(table), BorderLayout.SOUTH);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		pack();

		// Runs after pack so the first tree selection and map paint happen on a laid-out window.
		PokazWezel(choice.getSelectedItem());
	}

	/**
	 * The chosen node becomes the tree root with its routes, selected, so the table and map restart.
	 */
	void PokazWezel(String nazwa){
		model.setRoot(baza.DajWezelRoot(nazwa));
		// Selecting row 0 fires valueChanged, which empties the table and leaves a single map
		// point for the new root.
		tree.setSelectionRow(0);
	}

	public void itemStateChanged(ItemEvent e){
		PokazWezel(choice.getSelectedItem());
	}

	/**
	 * A selected route without children grows by the routes of its target node; the path from the
	 * root gives one table row per leg and one map point per node.
	 */
	public void valueChanged(TreeSelectionEvent e){
		TreePath sciezka=tree.getSelectionPath();
		// There is no path when the selection is cleared.
		if (sciezka==null)
			return;
		DefaultMutableTreeNode node=(DefaultMutableTreeNode)sciezka.getLastPathComponent();
		// Routes are added only while the node has no children, so selecting it again never adds
		// them twice.
		if (node.getChildCount()==0){
			baza.DajWezelExpanded(node);
			// The tree must learn of the new children before expandPath can open them.
			model.nodeStructureChanged(node);
			tree.expandPath(sciezka);
		}
		Vector<TableRowData> wiersze=new Vector<TableRowData>();
		Vector<TrasaPoint> punkty=new Vector<TrasaPoint>();
		Object[] wezly=sciezka.getPath();
		// Each node's Trasa names the node it reaches, and the root names the start. A path of n
		// nodes gives n-1 rows and n points. For example, Kuźnice, Kasprowy Wierch, Murowaniec
		// gives 2 rows and 3 points.
		for (int i=0;i<wezly.length;i++){
			Trasa p=(Trasa)((DefaultMutableTreeNode)wezly[i]).getUserObject();
			if (i+1==wezly.length){
				// The last point has no outgoing leg, so it gets an empty colour.
				punkty.add(baza.FindWezelXY(p.wezelDocelowyNazwa, ""));
				break;
			}
			Trasa c=(Trasa)((DefaultMutableTreeNode)wezly[i+1]).getUserObject();
			// Each point takes the colour of the leg that leaves it.
			punkty.add(baza.FindWezelXY(p.wezelDocelowyNazwa, c.kolorSzlaku));
			TableRowData r=new TableRowData();
			r.setSzlak(c.kolorSzlaku);
			r.setSkad(p.wezelDocelowyNazwa);
			r.setDokad(c.wezelDocelowyNazwa);
			r.setCzas(String.valueOf(c.czas));
			r.setGOT(String.valueOf(c.got));
			r.setCzasB(String.valueOf(c.czasB));
			r.setGOTB(String.valueOf(c.gotB));
			wiersze.add(r);
		}
		table.setModel(new MyTableModel(wiersze));
		mapa.SetPoints(punkty);
		mapa.repaint();
	}

	public static void main(String[] args){
		new Got().setVisible(true);
	}
}

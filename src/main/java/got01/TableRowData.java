/*
 * Holds the text of one route-table row, with one getter and setter for each column that
 * MyTableModel reads. Nothing is checked, and fields stay null until set.
 */
package got01;

public class TableRowData {
	private String czas;
	private String czasB;
	private String dokad;
	private String GOT;
	private String GOTB;
	private String skad;
	/**
	 * Trail colour name, which MyTableModel turns into the icon in column 0.
	 */
	private String szlak;
	
	public String getCzas(){
		return czas;
	}
	
	public void setCzas(String czas){
		this.czas=czas;
	}
	
	public String getCzasB(){
		return czasB;
	}
	
	public void setCzasB(String czasB){
		this.czasB=czasB;
	}
	
	public String getDokad(){
		return dokad;
	}
	
	public void setDokad(String dokad){
		this.dokad=dokad;
	}
	
	public String getGOT(){
		return GOT;
	}
	
	public void setGOT(String got){
		GOT=got;
	}
	
	public String getGOTB(){
		return GOTB;
	}
	
	public void setGOTB(String gotb){
		GOTB=gotb;
	}
	
	public String getSkad(){
		return skad;
	}
	
	public void setSkad(String skad){
		this.skad=skad;
	}
	
	public String getSzlak(){
		return szlak;
	}
	
	public void setSzlak(String szlak){
		this.szlak=szlak;
	}
}

package game;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class Configuration {
   static String rsName="loveSMS_11";
   private static RecordStore rs=null;

   private Configuration(){
   }

    /**
     * Retrieves the value of the parameter "param" from the configuration
     * And return empty string if param is not set or return null if any
     * Error Occoure
     * @param param
     * @return
     */
    public static String Get(String param){
    String tmpParam=null,tmpVal=null;
    byte dataRecord[]=null;
        String valueRecord="";

        try{
        rs=RecordStore.openRecordStore(rsName,true);
        for (int i=1;i<=rs.getNumRecords();i++){
		    tmpParam="#"+param+"#";
		    dataRecord=rs.getRecord(i);
		    tmpVal=new String(dataRecord);
	        if (tmpVal.indexOf(tmpParam) > -1){
	            valueRecord=tmpVal.substring(tmpVal.indexOf(tmpParam)+tmpParam.length());
	        }
        }
        rs.closeRecordStore();
        return valueRecord;
        }
        catch(RecordStoreException ex){
        }
        return null;
    }

    /**
     * Set A configuration parameter name : value
     * Return Empty string if every thing OK
     * And Error Message other wise
     * @param param
     * @param val
     * @return
     */
    public static String Set(String param,String val){
         String tmpParam=null,tmpVal=null;
        byte dataRecord[]=null;
        String valueRecord="";

        try{
        rs=RecordStore.openRecordStore(rsName,true);
        for (int i=1;i<=rs.getNumRecords();i++){
		    tmpParam="#"+param+"#";
		    dataRecord=rs.getRecord(i);
		    tmpVal=new String(dataRecord);
	        if (tmpVal.indexOf(tmpParam) > -1){
	            valueRecord="#"+param+"#"+val;
	            rs.setRecord(i,valueRecord.getBytes(),0,valueRecord.getBytes().length);
	        }
        }
        rs.closeRecordStore();
        if (valueRecord=="")
            Add(param, val);
        return "";
        }
        catch(RecordStoreException ex){
            return ex.getMessage();
        }
    }
    public static String  Add(String param,String val){
        try{
            rs=RecordStore.openRecordStore(rsName,true);
            val="#"+param+"#"+val;
            rs.addRecord(val.getBytes(),0,val.getBytes().length);
            rs.closeRecordStore();
        }
        catch(RecordStoreException ex){
            return ex.getMessage();
        }
        return "";
    }
}

/*
 * Binds the root payload of a mobility vehicle status request into a
 * SendMobilityVehicleStatusRequestType. Each child element is sent by local name to its own
 * binder, or, for the two timestamps, to SimpleTypeBinder followed by date-time parsing. Every
 * delegate reads its element through its end tag on the shared parser, so this loop sees only
 * direct children and then this element's own end tag. doorState and windowState may repeat and
 * are gathered into lists, while other children each set one property. Failures from the parser
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.ClampState;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.DoorStateType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.KeyDataType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.ParkingLightsType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.SendMobilityVehicleStatusRequestType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.StatusReasonType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.TemperatureDataType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.VehicleStatusRangeType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.WindowStateType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SendMobilityVehicleStatusRequestTypeBinder implements IModelBinder
{
  /**
   * Requires the parser on this element's START_TAG matching the context's namespace and name. It
   * returns positioned on the matching END_TAG, with the model also stored on the context.
   */
  @Override
  public Object parse(BindingContext ctx) throws BinderException 
  {
  	try 
  	{
  	  XmlBindingContext xmlCtx = (XmlBindingContext) ctx;
      org.kxml2.io.KXmlParser parser = xmlCtx.parser;
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      
      // Shared by all children: its name is overwritten with each child's tag just before
      // delegation, and its namespace is the fixed request namespace.
      XmlBindingContext bindingCtx = new XmlBindingContext(parser, null,
          "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", parser.getName());
      

	    SendMobilityVehicleStatusRequestType model = null;
	    parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);
	    
	    model = new SendMobilityVehicleStatusRequestType();
	    boolean emptyElementValue = parser.isEmptyElementTag();
	    boolean bEndTagFound = false;
	    boolean bTextFound = false;
	    SimpleTypeBinder xl_simpleTypeBinder = null;
	    Object xl_binderResult = null;
	    String xl_attributeValue = null;
	    
	    while (!bEndTagFound)
	    {
	      int xl_eventType = parser.next();
	      String xl_text = parser.getText();
	      
	      switch (xl_eventType) 
	      {
	      	case XmlPullParser.START_TAG: 
	      	  bindingCtx.name = parser.getName();
	      	  // Only the part after the first colon of the child's xsi:type value is kept, so
	      	  // "ns:RangeType" becomes "RangeType".
	      	  xl_attributeValue = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
	      	  if (xl_attributeValue != null) {
	      	  	int i = xl_attributeValue.indexOf(':');
	      	  	if (i > -1) {
	      	  	  xl_attributeValue = xl_attributeValue.substring(i+1);
	      	  	}
	      	  }
					  
					  if ("carCapturedUTCTime".equals(parser.getName())) 
					  {
					    xl_simpleTypeBinder = new SimpleTypeBinder();
	  		  	  xl_binderResult = xl_simpleTypeBinder.parse(bindingCtx);
	  		  	  // The string from SimpleTypeBinder goes through DatatypeHandler.parseDateTime
	  		  	  // before being stored. instrumentClusterTime below takes the same path.
	  		  	  model.setCarCapturedUTCTime(DatatypeHandler.parseDateTime((String) xl_binderResult));
					  }
					  
					  else 
					  
					  if ("clampState".equals(parser.getName())) 
					  {
					    // Single-valued children such as this one call their setter again if the
					    // element repeats, so the later occurrence is the one stored.
					    IModelBinder binder2 = new ClampStateBinder();
	  		  	  xl_binderResult = binder2.parse(bindingCtx);
	  		  	  model.setClampState((ClampState) xl_binderResult);
					  }
					  
					  else 
					  
					  if ("doorState".equals(parser.getName())) 
					  {
					    IModelBinder binder3 = new DoorStateTypeBinder();
	  		  	  xl_binderResult = binder3.parse(bindingCtx);
	  		  	  // The list is created only when the first doorState arrives, and later ones are
	  		  	  // appended in document order. For example, three doorState elements give a list
	  		  	  // of three entries, while none leaves the list untouched.
	  		  	  if (model.getDoorState() == null) {
	  		  	  	model.setDoorState(new ArrayList<DoorStateType>());
	  		  	  }
	  		  	  model.getDoorState().add((DoorStateType) xl_binderResult);
					  }
					  
					  else 
					  
					  if ("instrumentClusterTime".equals(parser.getName())) 
					  {
					    xl_simpleTypeBinder = new SimpleTypeBinder();
	  		  	  xl_binderResult = xl_simpleTypeBinder.parse(bindingCtx);
	  		  	  model.setInstrumentClusterTime(DatatypeHandler.parseDateTime((String) xl_binderResult));
					  }
					  
					  else 
					  
					  if ("keyData".equals(parser.getName())) 
					  {
					    IModelBinder binder5 = new KeyDataTypeBinder();
	  		  	  xl_binderResult = binder5.parse(bindingCtx);
	  		  	  model.setKeyData((KeyDataType) xl_binderResult);
					  }
					  
					  else 
					  
					  if ("parkingLights".equals(parser.getName())) 
					  {
					    IModelBinder binder6 = new ParkingLightsTypeBinder();
	  		  	  xl_binderResult = binder6.parse(bindingCtx);
	  		  	  model.setParkingLights((ParkingLightsType) xl_binderResult);
					  }
					  
					  else 
					  
					  if ("statusReason".equals(parser.getName())) 
					  {
					    IModelBinder binder7 = new StatusReasonTypeBinder();
	  		  	  xl_binderResult = binder7.parse(bindingCtx);
	  		  	  model.setStatusReason((StatusReasonType) xl_binderResult);
					  }
					  
					  else 
					  
					  if ("temperatureData".equals(parser.getName())) 
					  {
					    IModelBinder binder8 = new TemperatureDataTypeBinder();
	  		  	  xl_binderResult = binder8.parse(bindingCtx);
	  		  	  model.setTemperatureData((TemperatureDataType) xl_binderResult);
					  }
					  
					  else 
					  
					  if ("vehicleStatusChange".equals(parser.getName())) 
					  {
					    // vehicleStatusChange is bound as a VehicleStatusRangeType, whose binder
					    // also reads the attributes on this child's start tag.
					    IModelBinder binder9 = new VehicleStatusRangeTypeBinder();
	  		  	  xl_binderResult = binder9.parse(bindingCtx);
	  		  	  model.setVehicleStatusChange((VehicleStatusRangeType) xl_binderResult);
					  }
					  
					  else 
					  
					  if ("windowState".equals(parser.getName())) 
					  {
					    IModelBinder binder10 = new WindowStateTypeBinder();
	  		  	  xl_binderResult = binder10.parse(bindingCtx);
	  		  	  // Built the same way as the door list: created on the first windowState, then
	  		  	  // appended to in document order.
	  		  	  if (model.getWindowState() == null) {
	  		  	  	model.setWindowState(new ArrayList<WindowStateType>());
	  		  	  }
	  		  	  model.getWindowState().add((WindowStateType) xl_binderResult);
					  }
					  
					  else 
					  {
					  	String name = parser.getName();
						  // Unknown children are skipped to their end tag and only logged at debug
						  // level, so extra elements do not stop binding.
						  parser.skipSubTree();
  		  	    Log.d(getClass().getName(), "Unknown element: "+name);
	  		    }

	      	  break;
	      	  
	      	// Because each child was consumed through its own end tag, the first END_TAG seen here
	      	// closes this element.
	      	case XmlPullParser.END_TAG: 
	      	  bEndTagFound = true;
	      	  break;
	      	  
	      	case XmlPullParser.TEXT: 
	      	  bTextFound = true;
	      	  break;
        }
	    }
	    
	    // Throws XmlPullParserException if the loop stopped on an end tag whose namespace or name
	    // differs from this element's.
	    parser.require(org.xmlpull.v1.XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);
		  xmlCtx.model = model;
			return model;
	  } 
  	
  	catch (NumberFormatException xl_excp)
  	{
  	  Log.e(getClass().getName(), "Error while trying to parse string into a number", xl_excp);
  	  throw new BinderException(xl_excp.getMessage(), xl_excp);
  	}
  	
  	catch (IOException xl_excp) 
  	{
  		Log.e(getClass().getName(), "I/O error while binding", xl_excp);
  		throw new BinderException(xl_excp.getMessage(), xl_excp);
  	} 
  	
  	catch (XmlPullParserException xl_excp) 
  	{
  		Log.e(getClass().getName(), "Failed to parse XML input", xl_excp);
  		throw new BinderException(xl_excp.getMessage(), xl_excp);
  	}
  }
}

/*
 * Binds a temperatureData element into a TemperatureDataType whose single recognized child,
 * outDoorTemperature, is read by the shared SITemperatureBinder. It follows the pull-loop pattern:
 * dispatch each child start tag, let the delegate consume through its end tag, skip anything
 * unrecognized, and stop at the first END_TAG, which closes this element. The model is returned
 * and also stored on the caller's context. Parser and I/O failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.SITemperatureBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.TemperatureDataType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TemperatureDataTypeBinder implements IModelBinder
{
  @Override
  public Object parse(BindingContext ctx) throws BinderException 
  {
  	try 
  	{
  	  XmlBindingContext xmlCtx = (XmlBindingContext) ctx;
      org.kxml2.io.KXmlParser parser = xmlCtx.parser;
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      
      // The child context carries the fixed request namespace and is renamed to each child's tag
      // before use.
      XmlBindingContext bindingCtx = new XmlBindingContext(parser, null,
          "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", parser.getName());
      

	    TemperatureDataType model = null;
	    parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);
	    
	    model = new TemperatureDataType();
	    boolean emptyElementValue = parser.isEmptyElementTag();
	    boolean bEndTagFound = false;
	    boolean bTextFound = false;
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
	      	  xl_attributeValue = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
	      	  if (xl_attributeValue != null) {
	      	  	int i = xl_attributeValue.indexOf(':');
	      	  	if (i > -1) {
	      	  	  xl_attributeValue = xl_attributeValue.substring(i+1);
	      	  	}
	      	  }
					  
					  // outDoorTemperature is handed a context with the request namespace, even
					  // though its binder comes from the common-types package.
					  if ("outDoorTemperature".equals(parser.getName())) 
					  {
					    IModelBinder binder14 = new SITemperatureBinder();
	  		  	  xl_binderResult = binder14.parse(bindingCtx);
	  		  	  model.setOutDoorTemperature((SITemperature) xl_binderResult);
					  }
					  
					  else 
					  {
					  	String name = parser.getName();
						  // Any other child is skipped whole so its inner end tags cannot end this
						  // loop early.
						  parser.skipSubTree();
  		  	    Log.d(getClass().getName(), "Unknown element: "+name);
	  		    }

	      	  break;
	      	  
	      	// For an empty <temperatureData/> this END_TAG arrives on the first step and
	      	// outDoorTemperature stays unset.
	      	case XmlPullParser.END_TAG: 
	      	  bEndTagFound = true;
	      	  break;
	      	  
	      	case XmlPullParser.TEXT: 
	      	  bTextFound = true;
	      	  break;
        }
	    }
	    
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

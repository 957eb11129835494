/*
 * Binds a vehicleStatusChange element into a VehicleStatusRangeType in two phases. First, every
 * attribute on its start tag is matched by name to a numeric or boolean property. Then a pull loop
 * reads the three cruising-range children, each through RangeTypeBinder, skipping any other child.
 * Each delegate consumes through its own end tag, so the first END_TAG the loop meets closes this
 * element. Number, I/O and XML failures are logged and rethrown as BinderException, and the model
 * is returned and stored on the context.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.RangeType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.VehicleStatusRangeType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VehicleStatusRangeTypeBinder implements IModelBinder
{
  /**
   * Requires the parser on the START_TAG matching the context's namespace and name, and leaves it
   * on the matching END_TAG.
   */
  @Override
  public Object parse(BindingContext ctx) throws BinderException 
  {
  	try 
  	{
  	  XmlBindingContext xmlCtx = (XmlBindingContext) ctx;
      org.kxml2.io.KXmlParser parser = xmlCtx.parser;
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      
      XmlBindingContext bindingCtx = new XmlBindingContext(parser, null,
          "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", parser.getName());
      

	    VehicleStatusRangeType model = null;
	    parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);
	    
	    model = new VehicleStatusRangeType();
      // Attributes must be read here, while the parser is still on the start tag. Once next()
      // moves past it, they are no longer available.
      int xl_attributeCount = parser.getAttributeCount();
      
      for (int i = 0; i < xl_attributeCount; i++)
      {
        handleAttribute(parser, model, i);
      }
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
	      	  // Only the part after the first colon of the child's xsi:type value is kept, so
	      	  // "ns:RangeType" becomes "RangeType".
	      	  xl_attributeValue = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
	      	  if (xl_attributeValue != null) {
	      	  	int i = xl_attributeValue.indexOf(':');
	      	  	if (i > -1) {
	      	  	  xl_attributeValue = xl_attributeValue.substring(i+1);
	      	  	}
	      	  }
					  
					  // All three cruising-range children share RangeTypeBinder. Only the element
					  // name decides which of the three properties receives the result.
					  if ("cruisingRangeCombined".equals(parser.getName())) 
					  {
					    IModelBinder binder37 = new RangeTypeBinder();
	  		  	  xl_binderResult = binder37.parse(bindingCtx);
	  		  	  model.setCruisingRangeCombined((RangeType) xl_binderResult);
					  }
					  
					  else 
					  
					  if ("cruisingRangeFirst".equals(parser.getName())) 
					  {
					    IModelBinder binder38 = new RangeTypeBinder();
	  		  	  xl_binderResult = binder38.parse(bindingCtx);
	  		  	  model.setCruisingRangeFirst((RangeType) xl_binderResult);
					  }
					  
					  else 
					  
					  if ("cruisingRangeSecond".equals(parser.getName())) 
					  {
					    IModelBinder binder39 = new RangeTypeBinder();
	  		  	  xl_binderResult = binder39.parse(bindingCtx);
	  		  	  model.setCruisingRangeSecond((RangeType) xl_binderResult);
					  }
					  
					  else 
					  {
					  	String name = parser.getName();
						  // Unknown children are skipped whole and only logged, so they neither
						  // fail binding nor end the loop early.
						  parser.skipSubTree();
  		  	    Log.d(getClass().getName(), "Unknown element: "+name);
	  		    }

	      	  break;
	      	  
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
  
  /**
   * Matches the attribute's local name exactly and case-sensitively, so "BEM" and "SOC" must be
   * upper-case, and unrecognized attributes are ignored without logging. Numeric attributes use
   * Long.parseLong: mileage="123456" gives 123456L, while "12.5" or an empty value throws
   * NumberFormatException, which parse turns into BinderException. Boolean attributes go through
   * Booleans.parseBoolean.
   */
  private void handleAttribute(KXmlParser parser, VehicleStatusRangeType model, int index) throws XmlPullParserException, IOException
  {
    String xl_attrName = parser.getAttributeName(index);
  	if ("BEM".equals(xl_attrName))
  	{
  		model.setBEM(Long.parseLong(parser.getAttributeValue(index)));
  	}
  	else 
  	if ("currentSpeed".equals(xl_attrName))
  	{
  		model.setCurrentSpeed(Long.parseLong(parser.getAttributeValue(index)));
  	}
  	else 
  	if ("fuelLevel".equals(xl_attrName))
  	{
  		model.setFuelLevel(Long.parseLong(parser.getAttributeValue(index)));
  	}
  	else 
  	if ("fuelLevelCalculated".equals(xl_attrName))
  	{
  		model.setFuelLevelCalculated(Booleans.parseBoolean(parser.getAttributeValue(index)));
  	}
  	else 
  	if ("mileage".equals(xl_attrName))
  	{
  		model.setMileage(Long.parseLong(parser.getAttributeValue(index)));
  	}
  	else 
  	if ("parkingBrake".equals(xl_attrName))
  	{
  		model.setParkingBrake(Booleans.parseBoolean(parser.getAttributeValue(index)));
  	}
  	else 
  	if ("SOC".equals(xl_attrName))
  	{
  		model.setSOC(Long.parseLong(parser.getAttributeValue(index)));
  	}
  }
}

/*
 * Binds one range element of the vehicle status request into a RangeType. Its engineType child is
 * read through EngineTypeBinder, and its range child becomes a long parsed from the text that
 * SimpleTypeBinder returns. A pull loop walks the caller's parser, and each delegate consumes its
 * element up to its own end tag, so the next END_TAG the loop meets is this element's end. Other
 * children are skipped whole and logged. Failures are logged and rethrown as BinderException, and
 * the model is both returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.EngineType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.RangeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RangeTypeBinder implements IModelBinder
{
  /**
   * Requires the parser on the START_TAG matching the context's namespace and name, and leaves it
   * on the matching END_TAG so the caller's loop can go on to the next sibling.
   */
  @Override
  public Object parse(BindingContext ctx) throws BinderException 
  {
  	try 
  	{
  	  XmlBindingContext xmlCtx = (XmlBindingContext) ctx;
      org.kxml2.io.KXmlParser parser = xmlCtx.parser;
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      
      // One child context serves every child: its name is reset to each child's tag before
      // delegation, and its namespace is the fixed request namespace rather than the caller's.
      XmlBindingContext bindingCtx = new XmlBindingContext(parser, null,
          "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", parser.getName());
      

	    RangeType model = null;
	    parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);
	    
	    model = new RangeType();
	    boolean emptyElementValue = parser.isEmptyElementTag();
	    boolean bEndTagFound = false;
	    boolean bTextFound = false;
	    SimpleTypeBinder xl_simpleTypeBinder = null;
	    Object xl_binderResult = null;
	    String xl_attributeValue = null;
	    
	    // An empty tag is reported as START_TAG then END_TAG, so the loop stops on its first step
	    // and neither setter is called.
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
					  
					  if ("engineType".equals(parser.getName())) 
					  {
					    IModelBinder binder26 = new EngineTypeBinder();
	  		  	  xl_binderResult = binder26.parse(bindingCtx);
	  		  	  model.setEngineType((EngineType) xl_binderResult);
					  }
					  
					  else 
					  
					  if ("range".equals(parser.getName())) 
					  {
					    xl_simpleTypeBinder = new SimpleTypeBinder();
	  		  	  xl_binderResult = xl_simpleTypeBinder.parse(bindingCtx);
	  		  	  // Text "450" becomes 450L, while "4.5" throws NumberFormatException, which the
	  		  	  // handler below rethrows as BinderException.
	  		  	  model.setRange(Long.parseLong((String) xl_binderResult));
					  }
					  
					  else 
					  {
					  	String name = parser.getName();
						  // Skipping the whole subtree keeps the unknown element's nested end tags
						  // from being taken for this element's end.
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
}

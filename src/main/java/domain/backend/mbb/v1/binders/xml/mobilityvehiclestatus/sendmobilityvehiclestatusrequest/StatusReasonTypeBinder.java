/*
 * Binds a text-only statusReason element to a StatusReasonType by passing its whole text content
 * to StatusReasonType.fromString. The parser must start on the element's START_TAG and is left on
 * its END_TAG. XML and I/O failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.StatusReasonType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class StatusReasonTypeBinder implements IModelBinder
{
  @Override
  public Object parse(BindingContext ctx) throws BinderException 
  {
  	try 
  	{
  	  XmlBindingContext xmlCtx = (XmlBindingContext) ctx;
      org.kxml2.io.KXmlParser parser = xmlCtx.parser;
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      

	    StatusReasonType model = null;
	    parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);
	    if (parser.getName().equals(xmlCtx.name)) {
	      // nextText returns the element's text and moves to its END_TAG. An empty element yields
	      // an empty string, and a nested child element makes it throw XmlPullParserException.
	      model = StatusReasonType.fromString(parser.nextText());
		  }
	    // Checks that nextText left the parser on this element's own end tag.
	    parser.require(org.xmlpull.v1.XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);
		  xmlCtx.model = model;
			return model;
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

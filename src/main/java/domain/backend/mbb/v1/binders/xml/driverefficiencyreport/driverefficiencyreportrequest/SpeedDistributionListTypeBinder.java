/*
 * Binds a list element in the driverEfficiencyReportRequest namespace. Each
 * speedDistributionIntervalTime child's text is read by SimpleTypeBinder and parsed into a Long,
 * other children are skipped, and the loop stops at the element's own end tag. The method must be
 * entered on the element's start tag and leaves the parser there on its end tag. Parse failures
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.SpeedDistributionListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a list element whose repeated speedDistributionIntervalTime children become a list of Long
 * values in document order.
 */
public class SpeedDistributionListTypeBinder extends Object implements IModelBinder {
        
	//**********************************************************
	// IModelBinder Implementation
	//**********************************************************
	// Parse
	//**********************************************************
	public Object parse (BindingContext ctxt) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) ctxt;

			KXmlParser parser = context.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			BindingContext bindingContext = null;
			// This context is reused for every child, with its name reset to the child's local
			// name before each bind.
			bindingContext = new XmlBindingContext(parser, 	null, "http://www.vw.com/mbb/driverEfficiencyReportRequest", parser.getName());

			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			SpeedDistributionListType model = new SpeedDistributionListType();

			String text = null;
			boolean empty = parser.isEmptyElementTag();


			boolean fnd = false;
			// Text between children does not stop the loop; only an END_TAG does, and children are
			// consumed through their own end tags first.
			while (!fnd) {
			    int next = parser.next();
			    text = parser.getText();
			    switch ( next) {
				case XmlPullParser.START_TAG:
				    //determine the process based upon the next element
					      bindingContext.name = parser.getName();
					  	  String _xsitype = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					  	  if (_xsitype != null) {
					  		   int colonpos = _xsitype.indexOf(":");
					  		if (colonpos > -1)
					  			_xsitype = _xsitype.substring(colonpos+1);
					  	   }
						if ("speedDistributionIntervalTime".equals(parser.getName())) {
							        // The list is created only when the first matching child
							        // appears. With no such child,
							        // getSpeedDistributionIntervalTime() stays null; children "10"
							        // and "20" give [10, 20].
							        if (model.getSpeedDistributionIntervalTime()==null)
										model.setSpeedDistributionIntervalTime(new ArrayList());
							        IModelBinder bind = new SimpleTypeBinder();
									// A value above Long.MAX_VALUE, such as "9223372036854775808",
									// also throws NumberFormatException in the parse that follows.
									Object obj = bind.parse(bindingContext);
									// Bad input such as "12a" throws NumberFormatException, which
									// the catch below rethrows as a BinderException.
									model.getSpeedDistributionIntervalTime().add(Long.valueOf(Long.parseLong((String) obj)));
						} else {
			 		  	            String name = parser.getName();
			                        // skipSubTree moves past the unknown child's whole subtree, so
			                        // its contents never reach the list.
			                        parser.skipSubTree();
			                        Log.d(this.getClass().getName(), "Unknown element: "+ name);
			                    }
					break;

				case XmlPullParser.END_TAG:
					fnd = true;
					break;

				case XmlPullParser.TEXT:
					empty = true;
					break;

			    }
			}
			  
			// This confirms the loop ended on this element's end tag, not on a child's.
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

			context.model = model;
			return model;
		} 
		catch (NumberFormatException nfe) {
			// One bad value discards the whole list; no partial result is returned.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} 
		catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} 
		catch (XmlPullParserException xppe) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", xppe);
			throw new BinderException(xppe.getMessage(), xppe);
		}
	}
}

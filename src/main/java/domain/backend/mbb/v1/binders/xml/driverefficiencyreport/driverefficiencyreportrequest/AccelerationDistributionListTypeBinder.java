/*
 * Collects the values of repeated accelerationDistributionIntervalTime child elements into a list
 * of Long on a new AccelerationDistributionListType. Each child's text is fetched through
 * SimpleTypeBinder with a shared child context and parsed as a decimal long, in document order;
 * other children are skipped and logged. The parser must start on this element's start tag and is
 * left on its end tag.
 */
package domain.backend.mbb.v1.binders.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.AccelerationDistributionListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AccelerationDistributionListTypeBinder extends Object implements IModelBinder {
        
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
			// Reused for every child, with its name overwritten for each child element.
			bindingContext = new XmlBindingContext(parser, 	null, "http://www.vw.com/mbb/driverEfficiencyReportRequest", parser.getName());

			// Rejects input unless the parser is on the expected start tag; a null namespace or
			// name in the context accepts any.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			AccelerationDistributionListType model = new AccelerationDistributionListType();

			String text = null;
			boolean empty = parser.isEmptyElementTag();


			boolean fnd = false;
			// Stops at the first end tag seen at this level, which relies on each child being
			// consumed up to its own end tag. A self-closing element ends the loop at once and
			// leaves the list unset.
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
						if ("accelerationDistributionIntervalTime".equals(parser.getName())) {
							        // The list is created only when the first matching child
							        // arrives, so an element with no such children never has its
							        // list set by this binder.
							        if (model.getAccelerationDistributionIntervalTime()==null)
										model.setAccelerationDistributionIntervalTime(new ArrayList());
							        IModelBinder bind = new SimpleTypeBinder();
									Object obj = bind.parse(bindingContext);
									// Values are appended in document order, so children "120"
									// then "85" give [120, 85]. Duplicates are kept. A null or
									// non-numeric value throws NumberFormatException, which is
									// caught below.
									model.getAccelerationDistributionIntervalTime().add(new Long(((String) obj)));
						} else {
			 		  	            String name = parser.getName();
			                        // Skips the unknown child's whole subtree so its nested end
			                        // tags cannot end the loop early.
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
			  
			// Verifies that the loop stopped on this element's own end tag.
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

			context.model = model;
			return model;
		} 
		catch (NumberFormatException nfe) {
			// Errors are logged and rethrown as BinderException with the original cause.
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

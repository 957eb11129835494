/*
 * Builds a TriggerDealerMaintenanceJobType from its XML element by visiting each attribute and
 * then each direct child element. The dataMode child is passed to DataModeTypeBinder through a
 * shared child context and stored with setDataMode; other children are skipped and logged. The
 * parser starts on the element's start tag and is left on the matching end tag, which the closing
 * require checks.
 */
package domain.backend.mbb.v1.binders.xml.dealermaintenancescheduling.triggerdealermaintenancejob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.DataModeType;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TriggerDealerMaintenanceJobTypeBinder extends Object implements IModelBinder {
        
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
			// A single child context serves all children; its name is reset to each child's
			// element name before the child binder runs.
			bindingContext = new XmlBindingContext(parser, 	null, "http://www.vw.com/mbb/triggerDealerMaintenanceJob", parser.getName());

			// Throws XmlPullParserException unless the current event is a start tag matching the
			// context's namespace and name.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			TriggerDealerMaintenanceJobType model = new TriggerDealerMaintenanceJobType();

			int a_count = parser.getAttributeCount();
			// Attributes are read here while the parser is still on the start tag, because after
			// parser.next() the attribute accessors no longer refer to this element.
			for (int i=0; i < a_count; i++) {
				handleAttribute(parser, model, i);
			}

			String text = null;
			boolean empty = parser.isEmptyElementTag();


			boolean fnd = false;
			// Loops until the first end tag reached at this level. That tag is this element's own
			// because DataModeTypeBinder and skipSubTree both leave the parser on the end tag of
			// the child they consumed. A self-closing element ends the loop on the first event.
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
						if ("dataMode".equals(parser.getName())) {
							        IModelBinder bind = new DataModeTypeBinder();
									Object obj = bind.parse(bindingContext);
									// If dataMode appears more than once, setDataMode is called
									// again with the later value.
									model.setDataMode(((DataModeType) obj));
						} else {
			 		  	            String name = parser.getName();
			                        // skipSubTree consumes the unknown child and everything inside
			                        // it, so the loop resumes after that child's end tag.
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
			  
			// Confirms the parser ended on this element's own end tag before the model is
			// published.
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

			context.model = model;
			return model;
		} 
		catch (NumberFormatException nfe) {
			// Failures are logged and wrapped in BinderException keeping the cause; a
			// BinderException from DataModeTypeBinder propagates unchanged.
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

	private void handleAttribute(KXmlParser parser, TriggerDealerMaintenanceJobType model, int index) throws XmlPullParserException, IOException {
		  String name = parser.getAttributeName(index);
	}
}

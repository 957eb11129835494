/*
 * Reads one consumer-data XML element from the shared pull parser into a new ConsumerDataType by
 * walking its direct children and handing each known one to a SimpleTypeBinder for its text. The
 * two fuel-type children are stored as text and every other known child is parsed as a long.
 * Unknown children are skipped whole and logged. The parser must start on the element's start tag
 * and is left on its matching end tag, and the built model is both returned and stored on the
 * caller's context.
 */
package domain.backend.mbb.v1.binders.xml.dealermaintenancescheduling.oprotvconsumerdata;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConsumerDataTypeBinder extends Object implements IModelBinder {
        
	//**********************************************************
	// IModelBinder Implementation
	//**********************************************************
	// Parse
	//**********************************************************
	public Object parse (BindingContext ctxt) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) ctxt;

			KXmlParser parser = context.parser;
			// Namespace processing makes getName return local names and lets require compare the
			// namespace separately from the name.
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			BindingContext bindingContext = null;
			// One child context is shared by every child binder called below; its name is
			// overwritten with each child's element name before that child is parsed.
			bindingContext = new XmlBindingContext(parser, 	null, "http://www.vw.com/mbb/oprOtvConsumerData", parser.getName());

			// Throws XmlPullParserException unless the parser is on a start tag whose namespace
			// and name match the context; a null namespace or name in the context matches any.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			ConsumerDataType model = new ConsumerDataType();

			String text = null;
			boolean empty = parser.isEmptyElementTag();


			boolean fnd = false;
			// Walks events until the first end tag seen at this level. That end tag is this
			// element's own only if each child binder returns with the parser on its child's end
			// tag, as skipSubTree does for unknown children. A self-closing element yields its end
			// tag at once, so a model with no fields set is returned.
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
						// Each known child's text comes back from SimpleTypeBinder as a String.
						// Numeric children go through Long.parseLong, so "450" becomes 450L, while
						// a blank, null or non-decimal value such as "4.5" throws
						// NumberFormatException, which the catch below turns into a
						// BinderException. A repeated child calls its setter again with the later
						// value.
						if ("distancePotential".equals(parser.getName())) {
							        IModelBinder bind = new SimpleTypeBinder();
									Object obj = bind.parse(bindingContext);
									model.setDistancePotential(Long.parseLong(((String) obj)));
						} else if ("firstConsumer".equals(parser.getName())) {
							        IModelBinder bind = new SimpleTypeBinder();
									Object obj = bind.parse(bindingContext);
									model.setFirstConsumer(Long.parseLong(((String) obj)));
						} else if ("firstEnergysavingHintsAmount".equals(parser.getName())) {
							        IModelBinder bind = new SimpleTypeBinder();
									Object obj = bind.parse(bindingContext);
									model.setFirstEnergysavingHintsAmount(Long.parseLong(((String) obj)));
						} else if ("firstEnergysavingHintsId".equals(parser.getName())) {
							        IModelBinder bind = new SimpleTypeBinder();
									Object obj = bind.parse(bindingContext);
									model.setFirstEnergysavingHintsId(Long.parseLong(((String) obj)));
						} else if ("primaryFuelType".equals(parser.getName())) {
							        IModelBinder bind = new SimpleTypeBinder();
									Object obj = bind.parse(bindingContext);
									// Fuel types are kept as text, and a null result from the
									// child binder is stored as an empty string.
									model.setPrimaryFuelType(obj == null ? "" : ((String) obj));
						} else if ("primaryRange".equals(parser.getName())) {
							        IModelBinder bind = new SimpleTypeBinder();
									Object obj = bind.parse(bindingContext);
									model.setPrimaryRange(Long.parseLong(((String) obj)));
						} else if ("secondaryFuelType".equals(parser.getName())) {
							        IModelBinder bind = new SimpleTypeBinder();
									Object obj = bind.parse(bindingContext);
									model.setSecondaryFuelType(obj == null ? "" : ((String) obj));
						} else if ("secondaryRange".equals(parser.getName())) {
							        IModelBinder bind = new SimpleTypeBinder();
									Object obj = bind.parse(bindingContext);
									model.setSecondaryRange(Long.parseLong(((String) obj)));
						} else if ("secondConsumer".equals(parser.getName())) {
							        IModelBinder bind = new SimpleTypeBinder();
									Object obj = bind.parse(bindingContext);
									model.setSecondConsumer(Long.parseLong(((String) obj)));
						} else if ("secondEnergysavingHintsAmount".equals(parser.getName())) {
							        IModelBinder bind = new SimpleTypeBinder();
									Object obj = bind.parse(bindingContext);
									model.setSecondEnergysavingHintsAmount(Long.parseLong(((String) obj)));
						} else if ("secondEnergysavingHintsId".equals(parser.getName())) {
							        IModelBinder bind = new SimpleTypeBinder();
									Object obj = bind.parse(bindingContext);
									model.setSecondEnergysavingHintsId(Long.parseLong(((String) obj)));
						} else if ("thirdConsumer".equals(parser.getName())) {
							        IModelBinder bind = new SimpleTypeBinder();
									Object obj = bind.parse(bindingContext);
									model.setThirdConsumer(Long.parseLong(((String) obj)));
						} else if ("thirdEnergysavingHintsAmount".equals(parser.getName())) {
							        IModelBinder bind = new SimpleTypeBinder();
									Object obj = bind.parse(bindingContext);
									model.setThirdEnergysavingHintsAmount(Long.parseLong(((String) obj)));
						} else if ("thirdEnergysavingHintsId".equals(parser.getName())) {
							        IModelBinder bind = new SimpleTypeBinder();
									Object obj = bind.parse(bindingContext);
									model.setThirdEnergysavingHintsId(Long.parseLong(((String) obj)));
						} else {
			 		  	            // An unrecognised child, including all its nested content, is
			 		  	            // consumed by skipSubTree so the loop resumes after its end
			 		  	            // tag; only its name is logged.
			 		  	            String name = parser.getName();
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
			  
			// Confirms the loop stopped on this element's own end tag; if a child binder left the
			// parser elsewhere, this throws instead of returning a partly read model.
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

			// The caller can read the result from its context as well as from the return value.
			context.model = model;
			return model;
		} 
		catch (NumberFormatException nfe) {
			// Each failure is logged, then wrapped in a BinderException that keeps the original as
			// its cause; BinderExceptions thrown by child binders are not caught here and pass
			// through unchanged.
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

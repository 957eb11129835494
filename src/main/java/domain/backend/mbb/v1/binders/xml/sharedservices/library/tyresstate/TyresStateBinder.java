/*
 * Reads a tyres-state element into a new TyresState. A pressureUnit child goes through
 * PressureUnitBinder, and each tyre child goes through TyreBinder, with the tyres collected in
 * document order. The nested binders share this parser and a single child context renamed for each
 * child. Each must stop on its child's end tag so the loop can carry on with the next sibling.
 * Other children are skipped with a debug log, and I/O, XML and number errors are logged and
 * wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.tyresstate;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.PressureUnit;
import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.Tyre;
import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.TyresState;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * parse xml element to model
 *           
 */
public class TyresStateBinder implements IModelBinder {
	
	/**
	 * parse the given binding context into model object
	 * 
	 * @param ctx the binding context to parse
	 * @return the parsed model object
	 * @throws BinderException on binder exceptions
	 */
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			// begin binding wrapper
			XmlBindingContext xmlCtx = (XmlBindingContext)ctx;
			KXmlParser parser = xmlCtx.parser;			
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

			// create binding context for children		
				BindingContext childCtx = new XmlBindingContext(parser, null,"http://www.vw.com/mbb/tyresState", parser.getName());

			// begin binding
			TyresState tyresState = null;
						
			// Fails unless the parser is on the start tag named in the caller's context; a null
			// namespace or name there matches any.
			parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);

				
								

				tyresState = new TyresState();



		boolean simple = parser.isEmptyElementTag();

		boolean done = false;
		boolean encounteredText = false;

		// Since every child is consumed through its own end tag, the first END_TAG reached here
		// closes this element; for an empty element that is the very first event.
		while (done == false) {
			int eventType = parser.next();
			String text = parser.getText();
			switch (eventType) {
				case XmlPullParser.START_TAG: {
					// The shared child context takes the current tag name so the child binder's
					// require check matches it.
					childCtx.name = parser.getName();

					// UGLY HACK:
					// make a lookup for the value of the type attribute for
					// the element type definition
					String childTypeName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					
					// extract type name from string containing namespace and
					// type name 
					if (childTypeName != null) {
						int pos;
						if ((pos = childTypeName.indexOf(':')) > -1) {
							childTypeName = childTypeName.substring(pos + 1);
						}
					}

					// If pressureUnit appears more than once, the later value overwrites the
					// earlier one.
					if ("pressureUnit".equals(parser.getName())) {
						IModelBinder binder = new PressureUnitBinder();
						Object child = binder.parse(childCtx);
						
						 tyresState.setPressureUnit((PressureUnit)child);

						break;
			   	 	} else if ("tyre".equals(parser.getName())) {
						IModelBinder binder = new TyreBinder();
						Object child = binder.parse(childCtx);
						 // The list is created on the first tyre only, so with no tyre children
						 // the field stays as the TyresState constructor left it. For example,
						 // four tyre elements give a list of four in document order.
						 if (tyresState.getTyre() == null) {
							tyresState.setTyre(new ArrayList<>());
						}
						tyresState.getTyre().add((Tyre)child);
						break;
			   	 	}

					// skip unknown elements 
					String unknownElement = parser.getName();
					// skipSubTree consumes the unknown child through its matching end tag, so that
					// tag does not stop the loop.
					parser.skipSubTree();
					Log.d(getClass().getName(), "Unknown element: " + unknownElement);
				}
				break;

				case XmlPullParser.END_TAG:
					done = true;
			break;

				case XmlPullParser.TEXT: {
					encounteredText = true;
				}
				break;
			}
		}

		// Confirms that the loop ended on this element's own end tag.
		parser.require(XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);


			// The result is stored on the caller's context as well as returned.
			xmlCtx.model = tyresState;
			return tyresState;

		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);

		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}			
	}
	

	
}

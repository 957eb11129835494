/*
 * Binds an element whose known children are errorCode and description into an ErrorType by pulling
 * events until it meets the element's own end tag. Each recognised child goes to SimpleTypeBinder
 * through one shared child context whose name is updated per child. Any other child subtree is
 * skipped with a debug log. The loop stops on the first END_TAG it sees, so it relies on each
 * child binder and on skipSubTree leaving the parser on that child's end tag. A final require
 * confirms that the stop point is this element's end tag.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.error.genericerror;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ErrorTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext ctxt) throws BinderException {
		try {
			XmlBindingContext bindingContext = (XmlBindingContext) ctxt;
			XmlBindingContext modelBindingContext = null;
			KXmlParser parser = bindingContext.parser;
			boolean done = false;
			boolean empty = false;
			String text = null;
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			modelBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/error", parser.getName());
			parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);
			ErrorType model = new ErrorType();

			empty = parser.isEmptyElementTag(); // tag with no child elements
			while (!done) {
				// For a self-closing tag such as <error/>, the parser reports END_TAG as the very
				// next event, so the loop ends with both fields unset.
				int eventType = parser.next();
				text = parser.getText(); // might be textual data
				switch (eventType) {

				case XmlPullParser.START_TAG: { // element start tag
					// The one child context is reused, and updating its name tells
					// SimpleTypeBinder which start tag it must begin on.
					modelBindingContext.name = parser.getName();
					String attributeTypeValue = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
							"type");
					if (attributeTypeValue != null) {
						// A prefixed xsi:type such as "ns:Foo" is reduced to its local part "Foo".
						int colonIndex = attributeTypeValue.indexOf(':');
						if (colonIndex > -1) {
							attributeTypeValue = attributeTypeValue.substring(colonIndex + 1);
						}
					}

					Object computedValue = null;

					if ("errorCode".equals(parser.getName())) {
						IModelBinder binder = new SimpleTypeBinder();
						computedValue = binder.parse(modelBindingContext);
						// A null result from the child binder is stored as an empty string, so
						// this field is not null once an errorCode child has appeared.
						model.setErrorCode((java.lang.String) (computedValue != null ? (java.lang.String) computedValue
								: ""));
					} else if ("description".equals(parser.getName())) {
						IModelBinder binder = new SimpleTypeBinder();
						computedValue = binder.parse(modelBindingContext);
						// Same rule as errorCode: a null result becomes "", so a present
						// description child always leaves a non-null string.
						model.setDescription((java.lang.String) (computedValue != null ? (java.lang.String) computedValue
								: ""));
					} else {
						String elementName = parser.getName();
						// skipSubTree moves to the unknown child's matching end tag, past any
						// nested elements, so that child's END_TAG is not taken for this
						// element's.
						parser.skipSubTree();
						Log.d(this.getClass().getName(), "Unknown element: " + elementName);
					}

					break;
				}
				case XmlPullParser.END_TAG: { // element end tag
					// Every child is consumed by its binder or by skipSubTree, so the END_TAG
					// reached here belongs to this element.
					done = true;
					break;
				}
				case XmlPullParser.TEXT: { // textual data
					// Whitespace or text between children arrives here and leaves the model
					// unchanged.
					text = parser.getText();
					break;
				}

				}
			}

			// Throws XmlPullParserException if the loop did not stop on this element's end tag;
			// parse turns that into a BinderException.
			parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);
			bindingContext.model = model;
			
			return model;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}

/*
 * Builds a KeyDataType from one element's children. A keyID child is read through SimpleTypeBinder
 * and stored as a String, and a keyType child goes to KeyTypeBinder. Both share a local context
 * whose name is updated to each child's tag. Attributes on this element are never read, and other
 * children are skipped and logged. The first end tag reached at this depth closes the element,
 * after which the model is returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.KeyDataType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.KeyType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// Class KeyDataTypeBinder
public class KeyDataTypeBinder implements IModelBinder {
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = xmlBindingContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			// One context for all children. Only its name changes as the loop moves from child to
			// child.
			XmlBindingContext localBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", parser.getName());
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			// No attribute loop follows, so attributes on this element do not affect the model.
			KeyDataType model = new KeyDataType();
			parser.isEmptyElementTag();
			boolean done = false;
			boolean hasStringContent = false;
			while (!done) {
				// Each child is consumed up to its own end tag before this call, so next() never
				// reports a child's close as an END_TAG here.
				int eventType = parser.next();
				parser.getText();
				switch (eventType) {
					case XmlPullParser.START_TAG:
						// Set before dispatch because the child binder checks its start tag
						// against this name.
						localBindingContext.name = parser.getName();
						String currentElementType = null;
						/* Strip the namespace prefix from an xsi:type attribute. */
						String lookForTypeAttr = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (lookForTypeAttr == null) {
							currentElementType = null;
						} else {
							int lookForTypePos = lookForTypeAttr.indexOf(':');
							if (lookForTypePos > -1) {
								// Example: "k:KeyDataType" has its colon at index 1, so
								// substring(2) gives "KeyDataType". A value without a colon is
								// used as is.
								currentElementType = lookForTypeAttr.substring(lookForTypePos + 1);
							} else {
								currentElementType = lookForTypeAttr;
							}
						}
						/* Dispatch known child elements to their binders. */
						if ("keyID".equals(parser.getName())) {
							SimpleTypeBinder binder = new SimpleTypeBinder();
							Object __parsed = binder.parse(localBindingContext);
							// A null result becomes the empty string, so keyID is never set to
							// null on this path. A keyID element that yields null leaves keyID as
							// "".
							__parsed = (__parsed == null) ? "" : (String) __parsed;
							model.setKeyID((String) __parsed);
							break;
						}
						if ("keyType".equals(parser.getName())) {
							// KeyTypeBinder leaves the parser on the keyType end tag, which the
							// next loop step passes over.
							IModelBinder binder = new KeyTypeBinder();
							Object __parsed = binder.parse(localBindingContext);
							model.setKeyType((KeyType) __parsed);
							break;
						}
						String unknownElementName = parser.getName();
						// Skips the child's whole subtree, so nested content cannot be mistaken
						// for keyID or keyType.
						parser.skipSubTree();
						Log.d(this.getClass().getName(), "Unknown element: " + unknownElementName);
						break;

					case XmlPullParser.END_TAG:
						// Reached only for this element's own closing tag, because every child has
						// already been consumed up to its end.
						done = true;
						break;

					case XmlPullParser.TEXT:
						hasStringContent = true;
						break;

					default:
						break;
				}
			}
			// Throws unless the loop stopped on a closing tag with the context's namespace and
			// name.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			xmlBindingContext.model = model;
			return model;
		} catch (NumberFormatException ex) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (IOException ex) {
			Log.e(this.getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (XmlPullParserException ex) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	} // parse

} // class KeyDataTypeBinder

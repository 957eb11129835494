/*
 * Reads the content of a response element into a VkmsDlcResponseType by looping over parser events
 * until the element's end tag. Each child start tag is matched by local name. diagnosticID and
 * ecuReturnCode are stored as strings, and downloadContainer is passed through the Base64 utility;
 * all three are read with SimpleTypeBinder on the shared parser. Any other child is skipped whole
 * and logged. The loop relies on every child handler leaving the parser on that child's end tag,
 * so the next call to next() moves past it.
 */
package domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcresponse.VkmsDlcResponseType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VkmsDlcResponseTypeBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			BindingContext nextContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/vkmsDlcResponse", parser.getName());

			// The start tag is checked before anything is read, so a parser on the wrong element
			// fails here rather than binding foreign content.
			parser.require(XmlPullParser.START_TAG, context.namespace,
					context.name);

			VkmsDlcResponseType model = new VkmsDlcResponseType();

			boolean isEmpty = parser.isEmptyElementTag();

			boolean finished = false;
			boolean hasText = false;
			// For a self-closing element, the first next() already returns END_TAG, so the loop
			// ends at once and the model keeps its defaults.
			while (!finished) {
				int event = parser.next();
				String text = parser.getText();

				switch (event) {
				case XmlPullParser.START_TAG: {
					// The single child context is renamed for each child so the child binder's
					// start-tag check matches it; its namespace stays fixed, so children in
					// another namespace fail that check.
					nextContext.name = parser.getName();

					String type = parser
							.getAttributeValue(
									"http://www.w3.org/2001/XMLSchema-instance",
									"type");
					if (type != null) {
						// For an xsi:type of "x:Foo" the colon is at index 1 and type becomes
						// "Foo"; a value without a colon is kept whole.
						int colon = type.indexOf(':');
						if (colon > -1) {
							type = type.substring(colon + 1);
						}
					}

					if ("diagnosticID".equals(parser.getName())) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						// A null from SimpleTypeBinder is stored as an empty string rather than
						// null.
						model.setDiagnosticID((child != null) ? ((String) child)
								: "");
					} else if ("downloadContainer".equals(parser.getName())) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						model.setDownloadContainer(Base64
								.decode((String) child));
					} else if ("ecuReturnCode".equals(parser.getName())) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						model.setEcuReturnCode((child != null) ? ((String) child)
								: "");
					} else {
						String elementName = parser.getName();
						// Moves the parser to the unknown element's end tag, so its nested tags
						// are not taken for children of this element.
						parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: "
								+ elementName);
					}
					break;
				}
				// Because each child is consumed through its own end tag, the first END_TAG seen
				// at this level is this element's own.
				case XmlPullParser.END_TAG:
					finished = true;
					break;
				case XmlPullParser.TEXT:
					hasText = true;
					break;
				}
			}

			// Confirms that the end tag which stopped the loop has this element's namespace and
			// name.
			parser.require(XmlPullParser.END_TAG, context.namespace,
					context.name);
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", e);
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

/*
 * Reads a voice connection parameter element into a VoiceConnectionParameterType: the type
 * attribute, plus the text-valued checksum and value children bound through SimpleTypeBinder. All
 * reads go through the one pull parser in the context, with a shared subcontext renamed per child,
 * and the loop ends at the element's own end tag. Unknown attributes are ignored and unknown
 * children skipped, so the order of children does not matter. Errors surface as BinderException
 * after logging.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParameterType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Binder class for voiceConnectionParameterType model */
public class VoiceConnectionParameterTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			final XmlBindingContext xmlContext = (XmlBindingContext)context;
			final KXmlParser parser = xmlContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			XmlBindingContext subcontext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/communicationConf", parser.getName());

			// Requires the parser to be on the expected start tag; a null namespace or name in the
			// context matches any tag.
			parser.require(parser.START_TAG, xmlContext.namespace, xmlContext.name);

			final VoiceConnectionParameterType result = new VoiceConnectionParameterType();

			// handle tag attributes
			final int count = parser.getAttributeCount();
			// Attributes are read before next() moves the parser off the start tag, since
			// afterwards they are no longer available.
			for (int i = 0; i < count; i++) {
				handleAttribute(parser, result, i);
			}

			// handle elements list
			parser.isEmptyElementTag();
			boolean parsing = true;
			boolean hasText = false;

			// Stops at the first END_TAG at this level; the child binders and skipSubTree each
			// leave the parser on the child's end tag, so nested end tags are never seen here.
			while (parsing) {
				final int event = parser.next();
				final String text = parser.getText();
				switch (event) {
				case XmlPullParser.START_TAG: {
					subcontext.name = parser.getName();

					String subcontextNamespace = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (subcontextNamespace != null) {
						final int i = subcontextNamespace.indexOf(':');
						if (i > -1) {
							subcontextNamespace = subcontextNamespace.substring(i + 1);
						}
					}

					if ("checksum".equals(parser.getName())) {
				        SimpleTypeBinder binder = new SimpleTypeBinder();
				        // SimpleTypeBinder reads the child through the shared subcontext. Its
				        // result is cast to String, and a null result is stored as "".
				        Object model = binder.parse(subcontext);
				        String s = (String) model;
				        result.setChecksum(s == null ? "" : (String) model);
					}
					else if ("value".equals(parser.getName())) {
				        SimpleTypeBinder binder = new SimpleTypeBinder();
				        // Handled like checksum: the bound text goes to setValue, and null becomes
				        // "".
				        Object model = binder.parse(subcontext);
				        String s = (String) model;
				        result.setValue(s == null ? "" : (String) model);
					}
					else {
				        // Unknown children are skipped with their whole subtree and logged at
				        // debug level.
				        String s = parser.getName();
				        parser.skipSubTree();
				        Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(s).toString());
					}
					break;
				}
				case XmlPullParser.END_TAG: {
					parsing = false;
					break;
				}
				case XmlPullParser.TEXT: {
					hasText = true;
				}
				default: {
					break;
				}
				}
			}

			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

			xmlContext.model = result;
			return result;
		}
		catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}

	}
	
	/**
	 * Only the type attribute is copied. A null value becomes "", and every other attribute name
	 * is ignored.
	 */
	private void handleAttribute(KXmlParser parser, VoiceConnectionParameterType result, int index) throws XmlPullParserException, IOException {
		final String aname = parser.getAttributeName(index);
		if ("type".equals(aname)) {
			final String avalue = parser.getAttributeValue(index);
			result.setType(avalue == null ? "" : avalue);
		}
	}
}

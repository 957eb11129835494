/*
 * Reads a setCommunicationParameters element into a SetCommunicationParametersType and delegates
 * its communicationParameters child to CommunicationParametersTypeBinder on the same parser.
 * Start-tag attributes are visited first, then children are read until the element's own end tag,
 * and other children are skipped and logged. The nested binder must finish on its child's end tag
 * so that the loop here continues at the right depth. Parser, I/O and number errors are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.CommunicationParametersType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Binder class for setCommunicationParameters model */
public class SetCommunicationParametersTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			final XmlBindingContext xmlContext = (XmlBindingContext)context;
			final KXmlParser parser = xmlContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// One subcontext is shared by all children and is built while the parser still points
			// at this element; its name is replaced for each child before delegation.
			XmlBindingContext subcontext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/communicationConf", parser.getName());

			parser.require(parser.START_TAG, xmlContext.namespace, xmlContext.name);

			final SetCommunicationParametersType result = new SetCommunicationParametersType();

			// handle tag attributes
			final int count = parser.getAttributeCount();
			// Must happen before next(), since attribute accessors apply only to the current start
			// tag.
			for (int i = 0; i < count; i++) {
				handleAttribute(parser, result, i);
			}

			// handle elements list
			parser.isEmptyElementTag();
			boolean parsing = true;
			boolean hasText = false;

			// Runs until the first END_TAG at this level, which is this element's own, because
			// each child is fully consumed by its binder or by skipSubTree.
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

					// Each communicationParameters occurrence is bound and passed to the setter in
					// document order; the nested binder also writes the same model into
					// subcontext.model.
					if ("communicationParameters".equals(parser.getName())) {
				        CommunicationParametersTypeBinder binder = new CommunicationParametersTypeBinder();
				        CommunicationParametersType model = (CommunicationParametersType) binder.parse(subcontext);
				        result.setCommunicationParameters(model);
					}
					else {
				        // Any other child is skipped with its subtree and logged at debug level,
				        // so it does not stop the bind.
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

			// Confirms the loop stopped on this element's own end tag, which leaves the parser
			// there for the caller.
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
	
	private void handleAttribute(KXmlParser parser, SetCommunicationParametersType result, int index) throws XmlPullParserException, IOException {
		final String aname = parser.getAttributeName(index);
	}
}

/*
 * Collects every voiceConnectionParameters child of a voiceConnectionParametersSet element into a
 * list on a VoiceConnectionParametersSetType. Each child is bound by
 * VoiceConnectionParametersTypeBinder through a subcontext that shares this binder's parser, and
 * is appended in document order; other children are skipped and logged. Attributes are not read.
 * The loop ends on the element's own end tag, which the final require checks before the model is
 * stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParametersSetType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParametersType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Binder class for voiceConnectionParametersSet model */
public class VoiceConnectionParametersSetTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			final XmlBindingContext xmlContext = (XmlBindingContext)context;
			final KXmlParser parser = xmlContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// Built while the parser is still on this element; its name is replaced for each child
			// so that the child binder's require accepts that tag.
			XmlBindingContext subcontext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/communicationConf", parser.getName());

			// Fails unless the parser is on the expected start tag; a null namespace or name in
			// the context matches any tag.
			parser.require(parser.START_TAG, xmlContext.namespace, xmlContext.name);

			final VoiceConnectionParametersSetType result = new VoiceConnectionParametersSetType();

			// handle elements list
			parser.isEmptyElementTag();
			boolean parsing = true;
			boolean hasText = false;

			// Ends at the first END_TAG at this level, because each child is consumed to its own
			// end tag by its binder or by skipSubTree.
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

					if ("voiceConnectionParameters".equals(parser.getName())) {
				        VoiceConnectionParametersTypeBinder binder = new VoiceConnectionParametersTypeBinder();
				        VoiceConnectionParametersType model = (VoiceConnectionParametersType) binder.parse(subcontext);
				        // The list is created only for the first matching child, when the getter
				        // returns null, and later children append to it. Three children give a
				        // three-element list in document order, while an element with none leaves
				        // the list unset by this binder.
				        if (result.getVoiceConnectionParameters() == null) {
				        	result.setVoiceConnectionParameters(new ArrayList<VoiceConnectionParametersType>());
				        }
				        result.getVoiceConnectionParameters().add(model);
					}
					else {
				        // Any other child is skipped with its subtree and logged, and it adds
				        // nothing to the list.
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

			// Confirms the parser ended on this element's own end tag before the model is
			// returned.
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
}

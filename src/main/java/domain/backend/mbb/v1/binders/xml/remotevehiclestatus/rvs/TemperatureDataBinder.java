/*
 * Binds a TemperatureData model from the element the pull parser is on. Its only recognised child
 * is outDoorTemperature, which goes to SITemperatureBinder; any other child subtree is skipped and
 * logged. The loop advances one event at a time and relies on the child binder leaving the parser
 * on the child's end tag, so the first END_TAG it sees closes this element. The model is returned
 * and also stored on the caller's context, and parser and number errors are logged and wrapped in
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.SITemperatureBinder;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TemperatureData;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TemperatureDataBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			final KXmlParser parser = xmlBindingContext.parser;
			
		    parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES,true);
			
			// Shared child context with the rvs namespace; name is updated for each child
			// before delegation.
			BindingContext newBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rvs", parser.getName());
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			TemperatureData model = new TemperatureData();
						
			parser.isEmptyElementTag();

			boolean loopMustExit = false;

			// An empty element ends the loop on the first next() and leaves outDoorTemperature
			// unset. Repeated outDoorTemperature children overwrite one another, so the last one
			// wins.
			while (!loopMustExit) {
				switch (parser.next()) {
					case XmlPullParser.START_TAG: {
						newBindingContext.name = parser.getName();
						String typeAttribute = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance","type");
						if (null != typeAttribute) {
							int typeIndex = typeAttribute.indexOf(':');
							if (typeIndex > -1) {
								typeAttribute = typeAttribute.substring(typeIndex+1);
							}
						}

						if ("outDoorTemperature".equals(parser.getName())) {
							IModelBinder modelBinder = new SITemperatureBinder();
							SITemperature mdl = (SITemperature) modelBinder.parse(newBindingContext);
							model.setOutDoorTemperature(mdl);
						}
						else {
						    String name =  parser.getName();
						    // Skipping the whole subtree keeps the nested tags of an unknown child
						    // from being taken for this element's own end tag.
						    parser.skipSubTree();
							Log.d(this.getClass().getName(), "Unknown element: "
									+ name);
						}
						
						break;
					}
					case XmlPullParser.END_TAG: {
						loopMustExit = true;
						break;
					}
					default:
				}
			}
			// Raises XmlPullParserException if the end tag reached does not match the name and
			// namespace the caller required.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
						
			xmlBindingContext.model = model;
			
			return model;
		} catch (NumberFormatException e1) {
			Log.e(this.getClass().getName(),
					"Error while trying to parse string into a number", e1);
			throw new BinderException(e1.getMessage(), e1);
		} catch (IOException e1) {
			Log.e(this.getClass().getName(), "I/O error while binding", e1);
			throw new BinderException(e1.getMessage(), e1);
		} catch (XmlPullParserException e1) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e1);
			throw new BinderException(e1.getMessage(), e1);
		}
	}
}

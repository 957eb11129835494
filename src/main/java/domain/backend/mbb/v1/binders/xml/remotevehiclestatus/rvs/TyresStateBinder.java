/*
 * Collects a TyresState from a container element, binding each tyre child with TyreBinder and
 * appending it to the model's list. The loop moves one pull event at a time, and TyreBinder
 * consumes a whole tyre through its end tag. As a result, the first END_TAG seen here closes the
 * container itself. The filled model is returned and also placed on the caller's context, and I/O
 * and XML failures are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.Tyre;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TyresState;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds TyresState; each tyre child is appended to the tyre list, everything else is skipped.
 */
public class TyresStateBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			final KXmlParser parser = xmlBindingContext.parser;
			
		    parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES,true);
			
			// Shared child context with the rvs namespace; name is updated for each child
			// before delegation.
			BindingContext newBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rvs", parser.getName());
			// Precondition: the parser must sit on the container's start tag, with the name and
			// namespace given in the caller's context.
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			TyresState model = new TyresState();
						
			parser.isEmptyElementTag();

			boolean loopMustExit = false;

			// If the element is empty or has no tyre children, nothing is added to the list
			// returned by getTyre().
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

						if ("tyre".equals(parser.getName())) {
							IModelBinder modelBinder = new TyreBinder();
							Tyre mdl = (Tyre) modelBinder.parse(newBindingContext);
							// Tyres are appended in document order.
							model.getTyre().add(mdl);
						}
						else {
						    String name =  parser.getName();
						    // The unknown child is skipped whole, so its nested tags cannot end
						    // the loop early; the loop resumes at the child's end tag.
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
			// Checks that the loop ended on this container's own end tag; any mismatch surfaces as
			// XmlPullParserException and is wrapped below.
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

/*
 * Reads one tyre element child by child. The two pressure children go through SimpleTypeBinder and
 * Long.parseLong, while tyrePosition and tyrePressureState are delegated to binders that convert
 * element text into values. All delegates share one child context whose name is reset for each
 * tag. Each delegate leaves the parser on its child's end tag, so the next END_TAG the loop sees
 * belongs to the tyre itself. Unknown children are skipped, repeated ones overwrite earlier
 * values, and the result is returned and also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.Tyre;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TyrePosition;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TyrePressureState;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds one Tyre: the two pressures as numbers, then its position and pressure state.
 */
public class TyreBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			final KXmlParser parser = xmlBindingContext.parser;
			
		    parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES,true);
			
			// The namespace handed to children is fixed. TyrePositionBinder and
			// TyrePressureStateBinder require it on their start tag, so a child in another
			// namespace fails there.
			BindingContext newBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rvs", parser.getName());
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			Tyre model = new Tyre();
						
			parser.isEmptyElementTag();

			boolean loopMustExit = false;

			// An empty tyre element exits on the first next(), and no setter is called.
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

						if ("actualPressure".equals(parser.getName())) {
							SimpleTypeBinder modelBinder = new SimpleTypeBinder();
							String mdl = (String) modelBinder.parse(newBindingContext);
							// Non-numeric text fails the whole element through
							// NumberFormatException.
							model.setActualPressure(Long.parseLong(mdl));
						}
						else if ("requiredPressure".equals(parser.getName())) {
							SimpleTypeBinder modelBinder = new SimpleTypeBinder();
							String mdl = (String) modelBinder.parse(newBindingContext);
							// Text "250" gives 250L. Null text or a value such as "2.5" throws
							// NumberFormatException, which is caught below and rethrown as
							// BinderException with the same message.
							model.setRequiredPressure(Long.parseLong(mdl));
						}
						else if ("tyrePosition".equals(parser.getName())) {
							IModelBinder modelBinder = new TyrePositionBinder();
							TyrePosition mdl = (TyrePosition) modelBinder.parse(newBindingContext);
							model.setTyrePosition(mdl);
						}
						else if ("tyrePressureState".equals(parser.getName())) {
							IModelBinder modelBinder = new TyrePressureStateBinder();
							TyrePressureState mdl = (TyrePressureState) modelBinder.parse(newBindingContext);
							model.setTyrePressureState(mdl);
						}
						else {
						    String name =  parser.getName();
						    // Skipping leaves the parser on the unknown child's end tag, so the
						    // following next() continues with the next sibling.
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
			// Fails with XmlPullParserException unless the loop stopped on this tyre's own end
			// tag.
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

/*
 * Reads a profile options element from a pull parser into a ProfileOptionsType made of eight
 * boolean flags. The parser must sit on the element's start tag. parse then walks the element's
 * direct children, lets a SimpleTypeBinder read each known child's value through one shared child
 * context, converts it with Booleans.parseBoolean and calls the matching setter. Unknown children
 * are skipped whole, and the first end tag at this depth finishes the element. The model is stored
 * in the caller's context as well as returned, and parser and I/O failures surface as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileOptionsType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ProfileOptionsTypeBinder implements IModelBinder {

	public ProfileOptionsTypeBinder() {
	}

	@Override
	public Object parse(domain.backend.mbb.v1.binders.BindingContext b) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) b;

			KXmlParser xmlParser = context.parser;
			// Namespace processing makes require and the namespaced getAttributeValue compare
			// namespace URIs rather than raw prefixed names.
			xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

			// One child context is reused for every child. Its namespace stays fixed and only its
			// name is replaced per child, so all children are bound as if they were in this
			// namespace.
			BindingContext bcValue = new XmlBindingContext(xmlParser, null, "http://www.vw.com/mbb/rptCommonTypes", xmlParser.getName());

			// Precondition: the parser is on this element's start tag; otherwise
			// XmlPullParserException is thrown and wrapped below.
			xmlParser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			ProfileOptionsType model =  new ProfileOptionsType();

			boolean hasText = false;
			boolean isEmptyElement = xmlParser.isEmptyElementTag();
			String text = null;
			boolean isReady = false;


			// Child binders must return with the parser on their child's end tag, or that tag
			// would be read here as this element's end. For an empty element like
			// <profileOptions/> the first event is already the end tag, so every flag keeps its
			// default.
			while (!isReady) {
				int type = xmlParser.next();
				text = xmlParser.getText();

				switch (type) {
				case XmlPullParser.START_TAG:
					bcValue.name = xmlParser.getName();
				
					String xsiType = (String) xmlParser.getAttributeValue(
							"http://www.w3.org/2001/XMLSchema-instance", "type");
					if (xsiType != null) {
						int ix = xsiType.indexOf(':');
						if (ix > -1) {
							xsiType = xsiType.substring(ix + 1);
						}
					}
					// Children match on local name only; a repeated child calls its setter again,
					// so the last occurrence wins.
					if ("autoPlugUnlockEnabled".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						model.setAutoPlugUnlockEnabled(Booleans.parseBoolean((String) value));
				
					}
					else if ("energyCostOptimisationEnabled".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						model.setEnergyCostOptimisationEnabled(Booleans.parseBoolean((String) value));
				
					}
					else if ("energyMixOptimisationEnabled".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						model.setEnergyMixOptimisationEnabled(Booleans.parseBoolean((String) value));
				
					}
					else if ("powerLimitationEnabled".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						model.setPowerLimitationEnabled(Booleans.parseBoolean((String) value));
				
					}
					else if ("preferredChargingEnabled".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						model.setPreferredChargingEnabled(Booleans.parseBoolean((String) value));
				
					}
					else if ("smartChargingEnabled".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						model.setSmartChargingEnabled(Booleans.parseBoolean((String) value));
				
					}
					else if ("timeBasedEnabled".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						model.setTimeBasedEnabled(Booleans.parseBoolean((String) value));
				
					}
					else if ("usePrivateCurrentEnabled".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						model.setUsePrivateCurrentEnabled(Booleans.parseBoolean((String) value));
				
					}
               
					else {
						String invalidTag = xmlParser.getName();
						// skipSubTree consumes the unknown child with all its nested content, so
						// parsing resumes after its end tag and the child only leaves a debug log
						// entry.
						xmlParser.skipSubTree();

						Log.d(getClass().getName(), new StringBuffer( "Unknown element: ").append( invalidTag).toString());
					}
					break;
				case XmlPullParser.TEXT:
					hasText = true;
					break;
				// The first end tag at this depth ends the loop; the require below confirms it
				// belongs to this element.
				case XmlPullParser.END_TAG:
					isReady = true;
					break;
				}
			}

			xmlParser.require(XmlPullParser.END_TAG, context.namespace, context.name);

			// Storing the model in the context lets callers read it from there instead of from the
			// return value.
			context.model = model;
			return model;
		} catch (NumberFormatException ex) {
			// Each failure is logged and rethrown as BinderException with the original message and
			// cause.
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (XmlPullParserException ex) {
			Log.e(getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}
}

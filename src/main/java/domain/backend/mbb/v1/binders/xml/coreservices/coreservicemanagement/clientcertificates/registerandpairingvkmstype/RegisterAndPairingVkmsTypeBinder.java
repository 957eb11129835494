/*
 * Reads one XML element from the shared pull parser and fills a RegisterAndPairingVkmsType from
 * its child elements. The loop advances the parser; for each child start tag a child context,
 * sharing the same parser under a fixed namespace, is handed to a sub-binder, which reads that
 * child. Unknown children are skipped whole, so the first end tag the loop meets closes the
 * element itself. Parser and number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype.RegisterAndPairingVkmsType;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class binds an XML document to the model class <code>RegisterAndPairingVkmsType</code>.
 */
public class RegisterAndPairingVkmsTypeBinder 
	implements IModelBinder
{
	public RegisterAndPairingVkmsTypeBinder()
	{
	}
	
	/**
	 * Parses the XML document at the current position of the context's parser
	 * and binds it to an instance of <code>RegisterAndPairingVkmsType</code>.
	 *
	 * @param context The binding context holding the parser to read from.
	 * @return The instantiated and bound model object.
	 * @throws domain.backend.mbb.v1.binders.BinderException
	 */
	public Object parse(BindingContext context)
		throws BinderException
	{
		try
		{
			String token;
	
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser parser = xmlContext.parser;		
			// With namespace processing on, getName returns local names and require can compare
			// namespace URIs.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			XmlBindingContext bindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/clientCertificates", parser.getName());

			// The caller must leave the parser on this element's start tag under the context's
			// namespace and name, or require throws and the call fails with BinderException.
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			RegisterAndPairingVkmsType model = new RegisterAndPairingVkmsType();						

			parser.isEmptyElementTag();
			boolean mixedDetected = false;

			boolean ready = false;
			while (!ready)
			{
				int eventType = parser.next();
				token = parser.getText();
				
				switch (eventType)
				{
				case XmlPullParser.START_TAG:
					// if we have a bounded type, the schema type contains "xsd:", so we
					// strip the prefix
					bindingContext.name = parser.getName();
					// Any namespace prefix is removed from the xsi:type value, for example
					// "xsd:long" becomes "long".
					String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (type != null)
					{
						int separator = type.indexOf(':');
						if (separator > -1)
						{
							type = type.substring(separator + 1);
						}
					}

					if ("activationReason".equals(parser.getName()))
					{
						IModelBinder binder = new SimpleTypeBinder();
						token = (String)binder.parse(bindingContext);
						// Long.parseLong turns text "3" into 3L; empty, missing or non-numeric
						// text throws NumberFormatException, which becomes a BinderException.
						model.setActivationReason(Long.parseLong(token));
						break;
					}
					if ("CSRContainer".equals(parser.getName()))
					{
						IModelBinder binder = new SimpleTypeBinder();
						token = (String)binder.parse(bindingContext);
						// Missing text is stored as an empty string rather than null.
						model.setCSRContainer(token == null ? "" : token);
						break;
					}
					if ("ecuCapability".equals(parser.getName()))
					{
						IModelBinder binder = new EcuCapabilityTypeBinder();
						Object value = binder.parse(bindingContext);
						model.setEcuCapability((EcuCapabilityType)value);			
						break;
					}
					String elementName = parser.getName();
					// Consuming the whole unknown subtree keeps its end tag from being taken as
					// this element's end.
					parser.skipSubTree();
					Log.d(this.getClass().getName(), "Unknown element: " + elementName);
					break;
				case XmlPullParser.END_TAG:
					// Because every child is consumed, this END_TAG belongs to the element opened
					// at the start.
					ready = true;
					break;
				case XmlPullParser.TEXT:
					// text content is noted but not bound
					mixedDetected = true;
					break;
				}
			}			
			// Confirms the loop stopped on this element's own end tag and not on another.
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

			// The result is stored on the caller's context as well as returned.
			xmlContext.model = model;
			return model;
		}
		catch (NumberFormatException nfexc)
		{
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfexc);
			throw new BinderException(nfexc.getMessage(), nfexc);
		}
		catch (IOException ioexc)
		{
			Log.e(this.getClass().getName(), "I/O error while binding", ioexc);
			throw new BinderException(ioexc.getMessage(), ioexc);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	
}

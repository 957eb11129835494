/*
 * Builds a RegisterAndPairingType from a register-and-pairing element, taking IMEI and IMSI from
 * attributes and delegating three kinds of child element to their own binders. parse checks the
 * start tag and copies the attributes, then loops over child events. For CAIRequest, ecuCapability
 * and vin children, it sets the shared child context's name to the child tag and calls
 * CAIRequestBinder, EcuCapabilityTypeBinder or VinBinder, all reading from the same parser; any
 * other child is skipped and logged. The loop ends at this element's end tag, which is checked
 * before the model is stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.VinBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.CAIRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.EcuCapabilityType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.RegisterAndPairingType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RegisterAndPairingTypeBinder implements IModelBinder
{
	public Object parse(BindingContext context) throws BinderException
	{
		try
		{
			XmlBindingContext ctx = (XmlBindingContext)context;

			KXmlParser xpp = ctx.parser;
			xpp.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// One child context is reused for every nested element, and its namespace is fixed, so
			// each child binder's start-tag check expects the children to be in the
			// client-certificates namespace.
			BindingContext l_ctx = new XmlBindingContext(xpp, null, "http://www.vw.com/mbb/clientCertificates", xpp.getName());
			xpp.require(xpp.START_TAG, ctx.namespace, ctx.name);

			boolean done = false;
			boolean characters = false;

			RegisterAndPairingType model = new RegisterAndPairingType();

			//
			// Process this element's attributes.
			//
			int nAttribCount = xpp.getAttributeCount();

			for (int idx = 0; idx < nAttribCount; idx++)
			{
				handleAttribute(xpp, model, idx);
			}

			// Process nested elements and attributes.

			boolean isE = xpp.isEmptyElementTag();

			while (!done)
			{
				int eventType = xpp.next();

				xpp.getText();

				switch (eventType)
				{
					case XmlPullParser.START_TAG:

						// Must be set before a child binder runs, because that binder requires the
						// current start tag to have this name.
						l_ctx.name = xpp.getName();
						String l_p = xpp.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (l_p != null)
						{
							int index = l_p.indexOf(':');
							if (index > -1)
								l_p = l_p.substring(index + 1);
						}
						// CAIRequestBinder and EcuCapabilityTypeBinder finish with the parser on
						// the child's end tag, so the following next() returns the event after the
						// child rather than its end tag.
						if ("CAIRequest".equals(xpp.getName()))
						{
							IModelBinder l_binder = new CAIRequestBinder();
							Object l_cAIRequest = l_binder.parse(l_ctx);
							// A repeated child is parsed again each time and passed to the setter
							// in document order.
							model.setCAIRequest((CAIRequest)l_cAIRequest);

						}
						else if ("ecuCapability".equals(xpp.getName()))
						{
							IModelBinder l_binder = new EcuCapabilityTypeBinder();
							Object l_ecuCapability = l_binder.parse(l_ctx);
							model.setEcuCapability((EcuCapabilityType)l_ecuCapability);

						}
						else if ("vin".equals(xpp.getName()))
						{
							IModelBinder l_binder = new VinBinder();
							Object l_vin = l_binder.parse(l_ctx);
							model.setVin((Vin)l_vin);

						}
						else
						{
						String elemName = xpp.getName();
						// An unrecognised child is consumed through its matching end tag, so its
						// nested tags cannot be mistaken for this element's content.
						xpp.skipSubTree();

						Log.d(getClass().getName(), "Unknown element: " + elemName);
						}
						break;

					case XmlPullParser.END_TAG:

						// Only this element's end tag can arrive here, because every child start
						// tag above is consumed in full.
						done = true;
						break;

					case XmlPullParser.TEXT:

						characters = true;
						break;
				}
			}

			xpp.require(xpp.END_TAG, ctx.namespace, ctx.name);

			ctx.model = model;

			return model;
		}
		catch (NumberFormatException nfE)
		{
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfE);
			throw new BinderException(nfE.getMessage(), nfE);
		}
		catch (IOException ioE)
		{
			Log.e(getClass().getName(), "I/O error while binding", ioE);
			throw new BinderException(ioE.getMessage(), ioE);
		}
		catch (XmlPullParserException xppE)
		{
			Log.e(getClass().getName(), "Failed to parse XML input", xppE);
			throw new BinderException(xppE.getMessage(), xppE);
		}
	}

	private void handleAttribute(KXmlParser xpp, RegisterAndPairingType model, int idx) throws XmlPullParserException, IOException
	{
		String attrName = xpp.getAttributeName(idx);

		// Only IMEI and IMSI are read, matched case-sensitively as local names; a null value
		// becomes an empty string and other attributes are ignored.
		if ("IMEI".equals(attrName))
		{
			String caguid = xpp.getAttributeValue(idx);
			model.setIMEI(caguid == null ? "" : caguid);
		}
		else if ("IMSI".equals(attrName))
		{
			String caguid = xpp.getAttributeValue(idx);
			model.setIMSI(caguid == null ? "" : caguid);
		}
	}


}

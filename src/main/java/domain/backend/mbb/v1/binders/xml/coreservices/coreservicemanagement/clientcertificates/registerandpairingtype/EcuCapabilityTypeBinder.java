/*
 * Binds an ECU capability element to an EcuCapabilityType using four plain string attributes:
 * diagnostic address, hardware version, part number and software version. parse requires the
 * parser to be on the start tag named by the caller's context and lets handleAttribute copy the
 * attributes. It then advances event by event, discarding any child element with skipSubTree,
 * until it reaches the matching end tag. That end tag is verified before the model is put on the
 * context and returned. NumberFormatException, IOException and XmlPullParserException are each
 * logged and wrapped in a BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.EcuCapabilityType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class EcuCapabilityTypeBinder implements IModelBinder
{
	public Object parse(BindingContext context) throws BinderException
	{
		try
		{
			XmlBindingContext ctx = (XmlBindingContext)context;

			KXmlParser xpp = ctx.parser;
			xpp.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Carries the client-certificates namespace for child elements; its name is reset to
			// each child's tag inside the loop.
			BindingContext l_ctx = new XmlBindingContext(xpp, null, "http://www.vw.com/mbb/clientCertificates", xpp.getName());
			xpp.require(xpp.START_TAG, ctx.namespace, ctx.name);

			boolean done = false;
			boolean characters = false;

			EcuCapabilityType model = new EcuCapabilityType();

			//
			// Process this element's attributes.
			//
			int nAttribCount = xpp.getAttributeCount();

			// Attributes must be read now, while the current event is the start tag; once next()
			// moves on, getAttributeCount returns -1 and the attributes can no longer be read.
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

						l_ctx.name = xpp.getName();
						String l_p = xpp.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (l_p != null)
						{
							int index = l_p.indexOf(':');
							if (index > -1)
								l_p = l_p.substring(index + 1);
						}
						String elemName = xpp.getName();
						xpp.skipSubTree();

						Log.d(getClass().getName(), "Unknown element: " + elemName);

						break;

					case XmlPullParser.END_TAG:

						done = true;
						break;

					case XmlPullParser.TEXT:

						characters = true;
						break;
				}
			}

			// Confirms that the loop stopped on this element's own end tag in the caller's
			// namespace, and leaves the parser there, so a parent loop's next call to next() moves
			// past this element.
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

	private void handleAttribute(KXmlParser xpp, EcuCapabilityType model, int idx) throws XmlPullParserException, IOException
	{
		String attrName = xpp.getAttributeName(idx);

		// Names are compared case-sensitively as local names; an attribute matching none of the
		// four is dropped without a log entry.
		if ("diagnosticAddress".equals(attrName))
		{
			String caguid = xpp.getAttributeValue(idx);
			// A null value is stored as an empty string, so this setter never receives null from
			// here.
			model.setDiagnosticAddress(caguid == null ? "" : caguid);
		}
		else if ("hwVersion".equals(attrName))
		{
			String caguid = xpp.getAttributeValue(idx);
			model.setHwVersion(caguid == null ? "" : caguid);
		}
		else if ("partNumber".equals(attrName))
		{
			String caguid = xpp.getAttributeValue(idx);
			model.setPartNumber(caguid == null ? "" : caguid);
		}
		else if ("swVersion".equals(attrName))
		{
			String caguid = xpp.getAttributeValue(idx);
			model.setSwVersion(caguid == null ? "" : caguid);
		}
	}


}

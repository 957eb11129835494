/*
 * Reads one client-certificate request element from a kXML pull parser into a CAIRequest, taking
 * its data only from the certificate, challenge and ECFP attributes, each passed through
 * Base64.decode before being stored. parse checks that the parser is on the expected start tag and
 * hands each attribute to handleAttribute. It then steps through the content, skipping every child
 * element whole, until it reaches the element's own end tag. The model is stored on the caller's
 * context and also returned, and parser, number and I/O failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.CAIRequest;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CAIRequestBinder implements IModelBinder
{
	public Object parse(BindingContext context) throws BinderException
	{
		try
		{
			// Only an XmlBindingContext is accepted; any other context fails the cast with a
			// ClassCastException, which none of the catch blocks below wraps.
			XmlBindingContext ctx = (XmlBindingContext)context;

			KXmlParser xpp = ctx.parser;
			xpp.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			BindingContext l_ctx = new XmlBindingContext(xpp, null, "http://www.vw.com/mbb/clientCertificates", xpp.getName());
			// Throws XmlPullParserException unless the current event is a start tag matching the
			// caller's namespace and name, so the caller must position the parser on this element
			// first.
			xpp.require(xpp.START_TAG, ctx.namespace, ctx.name);

			boolean done = false;
			boolean characters = false;

			CAIRequest model = new CAIRequest();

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

			// Because child start tags are consumed in full, the first END_TAG seen here is this
			// element's own; for an empty element the very next event is already that end tag and
			// the loop runs once.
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
						// Moves to the child's matching end tag so nested content cannot end the
						// loop early; the child is logged and not stored.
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

	private void handleAttribute(KXmlParser xpp, CAIRequest model, int idx) throws XmlPullParserException, IOException
	{
		String attrName = xpp.getAttributeName(idx);

		// With namespace processing on, this compares the local name, so a prefixed attribute
		// still matches; attributes not named here are ignored.
		if ("certificate".equals(attrName))
		{
			model.setCertificate(domain.backend.mbb.v1.utils.Base64.decode(xpp.getAttributeValue(idx)));

		}
		else if ("challenge".equals(attrName))
		{
			model.setChallenge(domain.backend.mbb.v1.utils.Base64.decode(xpp.getAttributeValue(idx)));

		}
		else if ("ECFP".equals(attrName))
		{
			model.setECFP(domain.backend.mbb.v1.utils.Base64.decode(xpp.getAttributeValue(idx)));

		}
	}


}

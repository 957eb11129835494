package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.UpdateTruststoreJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class binds an XML document to the model class <code>UpdateTruststoreJob</code>.
 */
public class UpdateTruststoreJobBinder 
	implements IModelBinder
{
	public UpdateTruststoreJobBinder()
	{
	}
	
	/**
	 * Parses the XML document at the current position of the context's parser
	 * and binds it to an instance of <code>UpdateTruststoreJob</code>.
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
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// The child context shares this parser; its name is reset for each child element
			// before a binder is called.
			XmlBindingContext bindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0", parser.getName());

			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			UpdateTruststoreJob model = new UpdateTruststoreJob();						

			// Read attributes
			int attributeCount = parser.getAttributeCount();
			// Attributes are visited but not bound, so any attribute set is accepted.
			for (int idx = 0; idx < attributeCount; ++idx)
			{
				handleAttribute(parser, model, idx);
			}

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
					// The xsi:type prefix is stripped, yet the result is not used in choosing a
					// binder.
					String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (type != null)
					{
						int separator = type.indexOf(':');
						if (separator > -1)
						{
							type = type.substring(separator + 1);
						}
					}

					// Children are dispatched by local name; order does not matter, and a repeated
					// element replaces the earlier value.
					if ("caCertSignature".equals(parser.getName()))
					{
						IModelBinder binder = new SimpleTypeBinder();
						token = (String)binder.parse(bindingContext);
						// Every string field falls back to an empty string when the element has no
						// text.
						model.setCaCertSignature(token == null ? "" : token);
						break;
					}
					if ("truststoreURLServiceID".equals(parser.getName()))
					{
						IModelBinder binder = new SimpleTypeBinder();
						token = (String)binder.parse(bindingContext);
						model.setTruststoreURLServiceID(token == null ? "" : token);
						break;
					}
					if ("truststoreURLRelativeURL".equals(parser.getName()))
					{
						IModelBinder binder = new SimpleTypeBinder();
						token = (String)binder.parse(bindingContext);
						model.setTruststoreURLRelativeURL(token == null ? "" : token);
						break;
					}
					if ("registerAndPairingURI".equals(parser.getName()))
					{
						IModelBinder binder = new SimpleTypeBinder();
						token = (String)binder.parse(bindingContext);
						model.setRegisterAndPairingURI(token == null ? "" : token);
						break;
					}
					String elementName = parser.getName();
					// Skipping the whole subtree keeps nested end tags from ending this loop
					// early.
					parser.skipSubTree();
					Log.d(this.getClass().getName(), "Unknown element: " + elementName);
					break;
				// Because every child is consumed fully, the next end tag at this level closes the
				// parent element.
				case XmlPullParser.END_TAG:
					ready = true;
					break;
				// Whitespace or stray text between children is ignored rather than rejected.
				case XmlPullParser.TEXT:
					// text content is noted but not bound
					mixedDetected = true;
					break;
				}
			}			
			// Verifies that the end tag which stopped the loop belongs to the element this binder
			// started on.
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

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

	/**
	 * Handles an XML attribute; this model has no attributes to bind.
	 *
	 * @param parser The parser to read the attribute from.
	 * @param model The model the attribute belongs to.
	 * @param index The index of the attribute to handle.
	 * @throws org.xmlpull.v1.XmlPullParserException
	 * @throws java.io.IOException
	 */
	private void handleAttribute(KXmlParser parser, UpdateTruststoreJob model, int index)
		throws XmlPullParserException, IOException
	{
		parser.getAttributeName(index);
	}
	
}

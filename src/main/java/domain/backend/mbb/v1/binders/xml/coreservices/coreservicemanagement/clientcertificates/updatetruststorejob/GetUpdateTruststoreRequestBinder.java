package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.GetUpdateTruststoreRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class binds an XML document to the model class <code>GetUpdateTruststoreRequest</code>.
 */
public class GetUpdateTruststoreRequestBinder 
	implements IModelBinder
{
	public GetUpdateTruststoreRequestBinder()
	{
	}
	
	/**
	 * Parses the XML document at the current position of the context's parser
	 * and binds it to an instance of <code>GetUpdateTruststoreRequest</code>.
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
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser parser = xmlContext.parser;		
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// The context is built but never used, because this element has no children to bind.
			new XmlBindingContext(parser, null, "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0", parser.getName());

			// Requires the caller's start tag; the model is built from attributes alone.
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			GetUpdateTruststoreRequest model = new GetUpdateTruststoreRequest();						

			// Read attributes
			int attributeCount = parser.getAttributeCount();
			// Attribute names are read and discarded, so extra attributes are tolerated and an
			// element with none yields an empty model.
			for (int idx = 0; idx < attributeCount; ++idx)
			{
				handleAttribute(parser, model, idx);
			}
			// The parser is advanced to the next tag before this check, which must be the end tag
			// with the caller's name, since this element has no children.
			parser.nextTag();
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
	private void handleAttribute(KXmlParser parser, GetUpdateTruststoreRequest model, int index)
		throws XmlPullParserException, IOException
	{
		// Only the name is read; nothing is stored on the model.
		parser.getAttributeName(index);
	}
	
}

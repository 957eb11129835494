/*
 * Binds the outer response element into a SignCertCSRResponse model by passing that same element
 * to SignCertCSRResponseTypeBinder, which reads the element's attributes and consumes its content.
 * Both binders share one parser. The nested binder leaves it on the element's end tag, and this
 * binder then checks that end tag. The model is stored in the caller's context as well as
 * returned. Number, I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.otafccertificatesigning.signcertcsrresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsrresponse.SignCertCSRResponse;
import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsrresponse.SignCertCSRResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * SOAP/XML binder of type 'SignCertCSRResponse'.
 */
public class SignCertCSRResponseBinder
	implements IModelBinder
{
	
	@Override
	public Object parse(BindingContext context)
		throws BinderException
	{
		SignCertCSRResponse model = null;
		
		try
		{
			KXmlParser parser = ((XmlBindingContext)context).parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			// Built before the start-tag check, while the parser still sits on this element, so
			// the nested binder receives this element's local name and checks the same start tag
			// again in the fixed namespace given here.
			XmlBindingContext nestedContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/signCertCSRResponse", parser.getName());
			
			parser.require(KXmlParser.START_TAG, ((XmlBindingContext)context).namespace, ((XmlBindingContext)context).name);
			
			model = new SignCertCSRResponse();
			
			for (int i = 0; i < parser.getAttributeCount(); i++)
				handleAttribute(parser, model, i);
			
			// Nested binding runs only when the context name equals this literal. For any other
			// name the parser is still on the start tag, so the end-tag check below throws and the
			// call ends in a BinderException.
			if ("signCertCSRResponse".equals(((XmlBindingContext)context).name))
			{
				IModelBinder nestedBinder = new SignCertCSRResponseTypeBinder();
				Object value = nestedBinder.parse(nestedContext);
				
				model.setSignCertCSRResponse((SignCertCSRResponseType)value);
			}
			
			
			parser.require(KXmlParser.END_TAG, ((XmlBindingContext)context).namespace, ((XmlBindingContext)context).name);
			
			((XmlBindingContext)context).model = model;
		}
		catch (NumberFormatException e)
		{
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (XmlPullParserException e)
		{
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
		
		return model;
	}
	
	// this type has no bound attributes, so every attribute is ignored
	@SuppressWarnings("unused")
	private void handleAttribute(KXmlParser parser, SignCertCSRResponse model, int idx)
		throws XmlPullParserException, IOException
	{
		parser.getAttributeName(idx);
	}
}

/*
 * Binds a SyncGroupMetaDataListType element into a list of SyncGroupMetaDataType items. The loop
 * scans the element's direct children on the shared parser. A syncGroupMetaData child is parsed by
 * SyncGroupMetaDataTypeBinder and appended, so list order follows document order. Any other child
 * is skipped and logged at debug level. Parsing stops at the first end tag reached at this level,
 * which the next check requires to close this element. The model is stored in the context and
 * returned, and errors are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psocommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataListType;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * SOAP/XML binder of type 'SyncGroupMetaDataListType'.
 */
public class SyncGroupMetaDataListTypeBinder
	implements IModelBinder
{
	
	@Override
	public Object parse(BindingContext context)
		throws BinderException
	{
		SyncGroupMetaDataListType model = null;
		
		try
		{
			KXmlParser parser = ((XmlBindingContext)context).parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			XmlBindingContext nestedContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/psoCommonTypes", parser.getName());
			
			parser.require(KXmlParser.START_TAG, ((XmlBindingContext)context).namespace, ((XmlBindingContext)context).name);
			
			model = new SyncGroupMetaDataListType();
			
			
			parser.isEmptyElementTag();
			boolean finished = false;
			boolean textMet = false;
			while (!finished)
			{
				int eventType = parser.next();
				parser.getText();
				switch (eventType)
				{
					case KXmlParser.START_TAG:
						// Must track the current child, since the nested binder checks for a start
						// tag with exactly this name in the fixed namespace above. A
						// syncGroupMetaData child from another namespace makes that check throw.
						nestedContext.name = parser.getName();
						
						String elementType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (elementType != null)
						{
							int colonPos = elementType.indexOf(':');
							if (colonPos > -1)
								elementType = elementType.substring(colonPos + 1);
						}
						
						
						if ("syncGroupMetaData".equals(parser.getName()))
						{
							IModelBinder nestedBinder = new SyncGroupMetaDataTypeBinder();
							// The parser comes back positioned on the child's end tag, so the
							// loop's next call to next moves past the child rather than treating
							// its end as this element's.
							Object value = nestedBinder.parse(nestedContext);
							
							// The list is created on the first syncGroupMetaData child if the
							// getter returns null. With no such child, no list is assigned by this
							// code.
							if (model.getSyncGroupMetaData() == null)
							{
								model.setSyncGroupMetaData(new ArrayList<SyncGroupMetaDataType>());
							}
							model.getSyncGroupMetaData().add((SyncGroupMetaDataType)value);
						}
						else
						{
							String unknownElem = parser.getName();
							parser.skipSubTree();
							Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(unknownElem).toString());
						}
						break;
					case KXmlParser.END_TAG:
						finished = true;
						break;
					case KXmlParser.TEXT:
						textMet = true;
						break;
				}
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
	
}

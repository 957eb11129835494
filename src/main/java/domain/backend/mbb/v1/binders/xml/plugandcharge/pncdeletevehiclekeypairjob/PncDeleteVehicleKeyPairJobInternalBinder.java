/*
 * Binds the outer delete-key-pair job element by first passing its attributes to handleAttribute.
 * Only when the context names the element pncDeleteVehicleKeyPairJob does it delegate the same
 * start tag to PncDeleteVehicleKeyPairJobTypeBinder. The returned job is placed in a
 * PncDeleteVehicleKeyPairJobInternal. The parser must start on the element's start tag and ends on
 * its end tag, and the model is stored in the context.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletevehiclekeypairjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncDeleteVehicleKeyPairJobInternalBinder implements IModelBinder{
	public Object parse(BindingContext context) throws BinderException{
		try{
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The delegated binder gets the current tag name with a fixed namespace, so the
			// element must use that namespace or its start-tag check fails.
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncDeleteVehicleKeyPairJob", parser.getName());
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			PncDeleteVehicleKeyPairJobInternal model = new PncDeleteVehicleKeyPairJobInternal();
			int length = parser.getAttributeCount();
			for(int i = 0; i < length; i++){
				handleAttribute(parser, model, i);
			}
			// For any other element name nothing consumes the content, the parser is still on the
			// start tag, and the END_TAG check below throws.
			if("pncDeleteVehicleKeyPairJob".equals(xmlContext.name)){
				IModelBinder deser = new PncDeleteVehicleKeyPairJobTypeBinder();

				// The job binder walks all child elements and returns with the parser on this
				// element's end tag.
				Object objectValue = deser.parse(childContext);
				model.setPncDeleteVehicleKeyPairJob(((PncDeleteVehicleKeyPairJobType)objectValue));
			}

			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

			xmlContext.model = model;

			return model;
		}

		catch(NumberFormatException e){
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}catch(IOException e){
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}catch(XmlPullParserException e){
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}

	}

	/**
	 * Runs for each attribute index of the start tag, in order from 0.
	 */
	private void handleAttribute(KXmlParser parser, PncDeleteVehicleKeyPairJobInternal model, int index) 
throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(index);

	}
}

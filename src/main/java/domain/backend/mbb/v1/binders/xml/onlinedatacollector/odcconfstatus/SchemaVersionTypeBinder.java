/*
 * Reads a simple-content element and converts its text into a SchemaVersionType with
 * SchemaVersionType.fromString. It checks the expected start tag, reads the text and checks the
 * matching end tag. It then stores the converted value in the context and returns it. Parse and
 * I/O failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.SchemaVersionType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for {@link SchemaVersionType}.
 * 
 */
public class SchemaVersionTypeBinder
  implements IModelBinder{
  //
  // -- Public methods -----------------------------------------------------------------------------------------------
  //
  @Override
  public Object parse(BindingContext context)
    throws BinderException{
    try{
      // variable definitions
      XmlBindingContext xmlContext = (XmlBindingContext)context;
      KXmlParser parser = xmlContext.parser;
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      // Stays null unless the name comparison below succeeds.
      SchemaVersionType model = null;
      
      // check if the current element is what we expect
      parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
      
      // A null context name lets the start-tag require pass for any element but fails this
      // comparison, so nothing is read and the end-tag require then throws.
      if (parser.getName().equals(xmlContext.name)){
        // nextText both reads the text and moves the parser to the end tag; an empty element such
        // as an empty schemaVersion tag gives fromString an empty string.
        model = SchemaVersionType.fromString(parser.nextText());
      }

      // end of element reached
      parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
      // set result
      xmlContext.model = model;
      
      // The model is also written into the context, so a parent binder can read it there.
      return model;
    } catch (IOException e){
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch (XmlPullParserException e){
      Log.e(getClass().getName(), "Failed to parse XML input", e);
      throw new BinderException(e.getMessage(), e);
    } 
  }
}

/*
 * Reads a simple-content element and converts its text into a ResourceTypeType with
 * ResourceTypeType.fromString. It requires the start tag named in the context, reads the text, and
 * requires the matching end tag. It then stores the value in the context and returns it. XML and
 * I/O errors become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.ResourceTypeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for {@link ResourceTypeType}.
 * 
 */
public class ResourceTypeTypeBinder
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
      ResourceTypeType model = null;
      
      // check if the current element is what we expect
      parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
      
      // When the context name is null, the require above accepts any name but this comparison
      // fails, so the model stays null, the parser stays on the start tag, and the end-tag require
      // throws.
      if (parser.getName().equals(xmlContext.name)){
        // nextText returns the element's text and leaves the parser on its end tag, as the next
        // require needs; an empty element passes an empty string to fromString.
        model = ResourceTypeType.fromString(parser.nextText());
      }

      // end of element reached
      parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
      // set result
      xmlContext.model = model;
      
      // The returned value is whatever fromString produced for the text.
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

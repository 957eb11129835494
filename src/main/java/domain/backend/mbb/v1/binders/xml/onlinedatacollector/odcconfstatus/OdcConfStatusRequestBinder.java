/*
 * Binds the request wrapper element. Unlike the event-loop binders, it reads no children itself.
 * After checking the start tag and walking its attributes, it hands the same element to
 * OdcConfStatusTypeBinder when the expected name is odcConfStatus, then requires that the parser
 * stands on that element's end tag. The resulting OdcConfStatusType is set on the request model,
 * which is stored in the context and returned.
 */
package domain.backend.mbb.v1.binders.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.OdcConfStatusRequest;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.OdcConfStatusType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for {@link OdcConfStatusRequest}.
 * 
 */
public class OdcConfStatusRequestBinder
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
      // Its name is the current element's name, so the delegated binder checks the same start tag
      // that this binder verifies just below.
      XmlBindingContext childContext = new XmlBindingContext(parser, null, 
                                "http://www.vw.com/mbb/odcConfStatus", 
                                parser.getName());
      //
      // check if the current element is what we expect
      //
      parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
      
      // If the context name is anything other than odcConfStatus, nothing consumes the element;
      // the parser stays on its start tag, and the END_TAG require below throws, which surfaces as
      // BinderException.
      OdcConfStatusRequest model = new OdcConfStatusRequest();
      
        
      //
      // handle element attributes
      //
      int attributeCount = parser.getAttributeCount();
      // Each index from 0 to the attribute count minus one goes to handleAttribute; an element
      // without attributes skips the loop.
      for (int index = 0; index < attributeCount; index++){
        handleAttribute(parser, model, index);
      }
      
      //
      // handle child elements
      //
      // property odcConfStatus
      if ("odcConfStatus".equals(xmlContext.name)){
        // binder for child element
        IModelBinder typeChildBinder = new OdcConfStatusTypeBinder();    
        // perform binding
        OdcConfStatusType componentOdcConfStatus = (OdcConfStatusType)typeChildBinder.parse(childContext);
      
        // bind child result to parent
        model.setOdcConfStatus(componentOdcConfStatus);
      }

      // end of element reached
      parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
      // set result
      xmlContext.model = model;
      
      // By this point the delegated binder has advanced the parser to this element's end tag,
      // which the require above confirmed.
      return model;
    } catch (NumberFormatException e){
      // All three failure kinds are logged with their own message and rethrown with the original
      // as cause.
      Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    } catch (IOException e){
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch (XmlPullParserException e){
      Log.e(getClass().getName(), "Failed to parse XML input", e);
      throw new BinderException(e.getMessage(), e);
    } 
  }
  
  //
  // -- Private methods ----------------------------------------------------------------------------------------------
  //
  private void handleAttribute(KXmlParser parser, OdcConfStatusRequest model, int index) 
    throws XmlPullParserException, IOException{
    // attributes are read but not bound to the model
    parser.getAttributeName(index);
  }
}
